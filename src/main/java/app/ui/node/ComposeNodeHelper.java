/*
 * Applies ComposeUiNode property updates through Updater.set_impl_2, which each call gives the new
 * value and the matching setter from the ComposeUiNode companion. A layout call site calls
 * setPolicyAndLocals, then keyHashSetter, then applies the modifier setter that keyHashSetter
 * returns.
 */
package app.ui.node;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compat.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The node updates that Compose's Layout inlines into every layout call site, for the code that
 * has them written out. The other ComposeNodeHelper classes (packages nodes, composenode, uiutil,
 * compat) hand on to this one. The companion argument is ComposeUiNode's companion, whose setters
 * are used.
 */
public final class ComposeNodeHelper {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private ComposeNodeHelper() {
    }

    /** Sets the node's measure policy and composition locals when they changed. */
    public static void setPolicyAndLocals(Object companion, Composer composer, MeasurePolicy policy, Composer updater, CompositionLocalMap locals) {
        // Node writes go through the updater Composer. The measure policy is written before the
        // composition locals.
        Updater.set_impl_2(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set_impl_2(updater, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    }

    /**
     * Sets the node's composite key hash when it changed and returns the modifier setter, which
     * the caller applies next.
     */
    public static Function2<ComposeUiNode, Modifier, Unit> keyHashSetter(Object companion, Composer composer, int keyHash, Composer updater) {
        Updater.set_impl_2(updater, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
        // The modifier is not set here. If the caller does not apply this setter, the node keeps
        // its previous modifier.
        return ComposeUiNode.Companion.getSetModifier();
    }
}
