/*
 * Eight static ComposableLambda fields, each built by composableLambdaInstance from a fixed key
 * and a ComposableLambdas or ComposableSingleton object chosen by index. The initializers run
 * once, in declaration order, when the class loads. TasbihScreen reads these fields directly and
 * casts each one to the composable type its slot needs.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static composable lambdas built once at class load and shared by every call site, so callers
 * always get the same instance and can skip.
 */
public abstract class TasbihScreenSingletons {

    /**
     * Each key must stay unique among composable lambdas. false marks these as untracked, since
     * only a constant integer is captured.
     */
    public static final ComposableLambda setButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1675252434, false, new ComposableLambdas(19));

    public static final ComposableLambda cancelButtonLabel = ComposableLambdaKt.composableLambdaInstance(1002274412, false, new ComposableLambdas(20));

    public static final ComposableLambda customTargetTitle = ComposableLambdaKt.composableLambdaInstance(936996103, false, new ComposableSingleton(19));

    public static final ComposableLambda targetPlaceholder = ComposableLambdaKt.composableLambdaInstance(287980108, false, new ComposableSingleton(20));

    public static final ComposableLambda goalReached = ComposableLambdaKt.composableLambdaInstance(159549766, false, new ComposableLambdas(21));

    public static final ComposableLambda changeDhikrIcon = ComposableLambdaKt.composableLambdaInstance(-1497627859, false, new ComposableSingleton(21));

    public static final ComposableLambda changeTargetIcon = ComposableLambdaKt.composableLambdaInstance(1300755812, false, new ComposableSingleton(22));

    public static final ComposableLambda resetIcon = ComposableLambdaKt.composableLambdaInstance(732783589, false, new ComposableSingleton(23));
}
