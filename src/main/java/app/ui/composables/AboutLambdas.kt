package app.ui.composables

import androidx.compose.runtime.internal.ComposableLambda

/** The About top bar's title and back icon, the shared lambdas of AboutScreenSingletons. */
object AboutLambdas {
    @JvmField val title: ComposableLambda = AboutScreenSingletons.title
    @JvmField val navigationIcon: ComposableLambda = AboutScreenSingletons.backIcon
}
