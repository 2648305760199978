/*
 * Thin top-level wrappers over Kotlin standard-library string functions, which Java sees as static
 * methods of StringsKt. Each one forwards to a single stdlib call, some with a fixed argument
 * built in, such as the pad character '0', the four-space indent, the 127-character take or the
 * 16384-character chunk size. They share no state and can be called in any order.
 */
@file:JvmName("StringsKt")

package app.text

import androidx.compose.ui.text.AnnotatedString

// Bit 2 of the default-argument mask makes the search start at index 0.
fun CharSequence.A(c: Char, startIndex: Int, defaultMask: Int): Int {
    // With mask 2 and startIndex 5, "abcab".A('a', 5, 2) returns 0, but with mask 0 it returns -1,
    // since 5 is past the end.
    return indexOf(c, if ((defaultMask and 2) != 0) 0 else startIndex)
}

// Bit 2 of the default-argument mask makes the search start at index 0.
fun B(s: String, startIndex: Int, defaultMask: Int, sequence: CharSequence): Int {
    // The receiver comes last here, and s is the text searched for.
    return sequence.indexOf(s, if ((defaultMask and 2) != 0) 0 else startIndex)
}

fun String.C(c: Char): Int {
    return lastIndexOf(c)
}

fun String.D(s: String): Int {
    return lastIndexOf(s)
}

/**
 * Pads on the left only, so E(4, "7") gives "0007", and a string already length long or longer is
 * returned unchanged.
 */
fun E(length: Int, s: String): String {
    return s.padStart(length, '0')
}

fun String.F(): String {
    return prependIndent("    ")
}

fun G(offset: Int, length: Int, s: String): Boolean {
    // Compares length characters of s from offset with the start of "Infinity", ignoring case, so
    // G(1, 3, "-inf") is true.
    return s.regionMatches(offset, "Infinity", 0, length, ignoreCase = true)
}

fun String.H(): String {
    return removePrefix("1")
}

/**
 * Keeps the first character and removes indices 1 up to endIndex, so I(3, "abcd") gives "ad".
 */
fun I(endIndex: Int, s: String): CharSequence {
    return s.removeRange(1, endIndex)
}

fun String.J(s: String): String {
    return removeSuffix(s)
}

fun K(count: Int, s: String): String {
    return s.repeat(count)
}

fun String.L(oldChar: Char, newChar: Char): String {
    return replace(oldChar, newChar)
}

fun String.M(oldValue: String, newValue: String): String {
    return replace(oldValue, newValue)
}

fun String.N(): String {
    return replaceFirst("c#", "androidx.compose.")
}

fun String.O(startIndex: Int, endIndex: Int, string: AnnotatedString): CharSequence {
    return replaceRange(startIndex, endIndex, string)
}

fun String.P(): Char {
    // single throws unless the string has exactly one character.
    return single()
}

fun CharSequence.Q(vararg ss: String): List<String> {
    return split(*ss)
}

fun String.R(vararg cs: Char): List<String> {
    return split(*cs)
}

fun S(startIndex: Int, s: String, sequence: CharSequence): Boolean {
    return sequence.startsWith(s, startIndex)
}

fun String.T(): Boolean {
    return startsWith('-')
}

fun String.U(s: String): Boolean {
    return startsWith(s)
}

fun String.V(): String {
    // With no newline the result is "", not the whole string.
    return substringAfter('\n', "")
}

fun String.W(): String {
    // Unlike V, a string with no '$' is returned whole.
    return substringAfter('$')
}

fun String.X(s: String): String {
    return substringAfter(s)
}

fun String.Y(): String {
    // "a.b.c" gives "c", and a string with no dot gives "".
    return substringAfterLast('.', "")
}

fun String.Z(): String {
    return substringBefore("#")
}

fun String.a0(c: Char): String {
    return substringBefore(c)
}

fun String.b0(): String {
    return substringBeforeLast(".")
}

fun String.c0(): String {
    return take(127)
}

fun CharSequence.d0(destination: MutableCollection<Char>) {
    toCollection(destination)
}

fun String.e0(): CharSequence {
    return trim()
}

fun String.f0(): String {
    return trimMargin()
}

fun Appendable.m(vararg sequences: CharSequence) {
    append(*sequences)
}

fun String.n(): List<String> {
    // The last piece holds the remainder, and an empty string gives an empty list.
    return chunked(16384)
}

fun String.o(s: String): Boolean {
    return contains(s, ignoreCase = true)
}

fun CharSequence.p(c: Char): Boolean {
    return contains(c)
}

fun String.q(s: String): Boolean {
    return contains(s)
}

fun ByteArray.r(startIndex: Int, endIndex: Int): String {
    // Decodes UTF-8 in [startIndex, endIndex), and malformed bytes become replacement characters
    // rather than throwing.
    return decodeToString(startIndex, endIndex)
}

fun String.s(): String {
    return drop(1)
}

fun String.t(): Boolean {
    // This check ignores case, while u's ".xml" check does not.
    return endsWith(".class", ignoreCase = true)
}

fun CharSequence.u(): Boolean {
    return endsWith(".xml")
}

fun String.v(c: Char): Boolean {
    return endsWith(c)
}

fun String.w(s: String): Boolean {
    return endsWith(s)
}

fun String.x(s: String): Boolean {
    return equals(s, ignoreCase = true)
}

fun String.y(s: String): Boolean {
    return equals(s, ignoreCase = false)
}

fun String.z(): Int {
    // An empty string gives -1.
    return lastIndex
}
