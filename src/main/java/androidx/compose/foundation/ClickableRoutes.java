package androidx.compose.foundation;

import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

/**
 * The captured settings of a combined clickable.
 */
public final class ClickableRoutes {
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final String onLongClickLabel;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;
    public final boolean hapticFeedbackEnabled;
    public final Function0 onClick;

    /**
     * Arguments are stored out of order: the fourth to sixth become onLongClick, onDoubleClick and
     * onClick, and the seventh becomes onLongClickLabel.
     */
    public ClickableRoutes(boolean z, String str, Role role, Function0 function0, Function0 function02, Function0 function03, String str2, boolean z2) {
        this.enabled = z;
        this.onClickLabel = str;
        this.role = role;
        this.onLongClickLabel = str2;
        this.onLongClick = function0;
        this.onDoubleClick = function02;
        this.hapticFeedbackEnabled = z2;
        this.onClick = function03;
    }
}
