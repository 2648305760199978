package app.compat

/**
 * A composable lambda object (a ComposableLambda field of the Java singletons, or a Function class
 * written in compiled form) as the composable function type that a Kotlin slot takes, e.g.
 * `content = QiblaLambdas.footer.asComposable()`. A plain `as` to a function type checks the arity
 * at run time, and a ComposableLambda reports arity 2 (it is a Function2 first), so `as` to a type
 * with a receiver or parameters throws ClassCastException; this cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposable(): T = this as T
