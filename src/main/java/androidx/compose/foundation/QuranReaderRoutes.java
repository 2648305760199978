package androidx.compose.foundation;

import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

/**
 * The captured settings of a clickable (switchId 0), toggleable (1) or text-field scroll (any
 * other value).
 */
public final class QuranReaderRoutes {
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

    /**
     * subject, detail and handler hold the values of the chosen switchId.
     */
    public QuranReaderRoutes(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.switchId = i;
        this.subject = obj;
        this.enabled = z;
        this.detail = obj2;
        this.handler = obj3;
    }
}
