package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Takes a Modifier, a Composer and a boxed int. switchId selects clickable (0), toggleable (1) or
 * text-field scroll (any other value).
 */
public final class QuranReaderRoutes implements Function3 {
    public final int switchId;
    public final Object subject;
    public final boolean enabled;
    public final Object detail;
    public final Object handler;

    /**
     * Always switchId 0. The string is the subject and the role is the detail.
     */
    public QuranReaderRoutes(boolean z, String str, Role role, Function0 function0) {
        this.switchId = 0;
        this.enabled = z;
        this.subject = str;
        this.detail = role;
        this.handler = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // enabled is the first argument only in case 0. In the other cases it follows subject.
        switch (this.switchId) {
            case 0:
                return ClickableKt.b(this.enabled, (String) this.subject, (Role) this.detail, (Function0) this.handler, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return ToggleableKt.a((ToggleableState) this.subject, this.enabled, (Role) this.detail, (Function0) this.handler, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TextFieldScrollKt.b((TextFieldScrollerPosition) this.subject, this.enabled, (OverscrollEffect) this.detail, (MutableInteractionSource) this.handler, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * subject, detail and handler must match the casts for the chosen switchId, otherwise invoke
     * throws ClassCastException.
     */
    public QuranReaderRoutes(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.switchId = i;
        this.subject = obj;
        this.enabled = z;
        this.detail = obj2;
        this.handler = obj3;
    }
}
