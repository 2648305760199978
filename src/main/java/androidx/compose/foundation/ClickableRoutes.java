/*
 * Holds the eight settings of a combined clickable as immutable public fields, filled once by the
 * single constructor. Nothing is computed or checked here, so null labels, roles or callbacks are
 * stored as given.
 */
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
     * The argument order differs from the field order because all three callbacks come before
     * onLongClickLabel. Callers must therefore pass labels and lambdas in the positions declared
     * here, not in field order.
     */
    public ClickableRoutes(boolean enabled, String onClickLabel, Role role, Function0 onLongClick, Function0 onDoubleClick, Function0 onClick, String onLongClickLabel, boolean hapticFeedbackEnabled) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onLongClickLabel = onLongClickLabel;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.hapticFeedbackEnabled = hapticFeedbackEnabled;
        this.onClick = onClick;
    }
}
