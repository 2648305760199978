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
    public QuranReaderRoutes(boolean enabled, String subject, Role role, Function0 handler) {
        this.switchId = 0;
        this.enabled = enabled;
        this.subject = subject;
        this.detail = role;
        this.handler = handler;
    }

    /**
     * subject, detail and handler hold the values of the chosen switchId.
     */
    public QuranReaderRoutes(Object subject, boolean enabled, Object detail, Object handler, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.enabled = enabled;
        this.detail = detail;
        this.handler = handler;
    }
}
