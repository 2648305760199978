@file:JvmName("SequencesKt")

package kotlin.sequences

import kotlin.text.c_2
import kotlin.time.a_2

fun <T> Sequence<T>.q(predicate: a_2): Sequence<T> {
    return filter(predicate)
}

/**
 * Yields seed first, then each result until nextFunction returns null.
 */
fun r(seed: c_2, nextFunction: (c_2) -> c_2?): Sequence<c_2> {
    return generateSequence(seed, nextFunction)
}

fun Sequence<*>.s(separator: String): String {
    return joinToString(separator = separator)
}
