/*
 * Static forwarders to app.ui.node.ComposeNodeHelper under this package's names. Each passes its
 * arguments through unchanged and adds no logic of its own.
 */
package composenode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Layout node updates under the names this package's callers use; see app.ui.node.ComposeNodeHelper. */
public final class ComposeNodeHelper {

    private ComposeNodeHelper() {
    }

    public static void setMeasurePolicyAndLocals(Object companion, Composer composer, MeasurePolicy policy, Composer updater, CompositionLocalMap locals) {
        app.ui.node.ComposeNodeHelper.setPolicyAndLocals(companion, composer, policy, updater, locals);
    }

    /**
     * Returns the function that keyHashSetter gives back, for the caller to apply to a node and
     * its modifier.
     */
    public static Function2<ComposeUiNode, Modifier, Unit> setCompositeKeyHash(Object companion, Composer composer, int keyHash, Composer updater) {
        return app.ui.node.ComposeNodeHelper.keyHashSetter(companion, composer, keyHash, updater);
    }
}
