@file:JvmName("SequencesKt")

package app.sequences

fun <T> Sequence<T>.q(predicate: (T) -> Boolean): Sequence<T> {
    return filter(predicate)
}

/**
 * Yields seed first, then each result until nextFunction returns null.
 */
fun r(seed: MatchResult, nextFunction: (MatchResult) -> MatchResult?): Sequence<MatchResult> {
    return generateSequence(seed, nextFunction)
}

fun Sequence<*>.s(separator: String): String {
    return joinToString(separator = separator)
}
