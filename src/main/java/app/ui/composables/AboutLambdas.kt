package app.ui.composables

import androidx.compose.runtime.internal.ComposableLambda

/** The About top bar's title and back icon, the shared lambdas of ComposableLambdas2. */
object AboutLambdas {
    @JvmField val title: ComposableLambda = ComposableLambdas2.lambda1
    @JvmField val navigationIcon: ComposableLambda = ComposableLambdas2.lambda2
}
