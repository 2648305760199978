/*
 * Lists four phrases, each pairing its Arabic text with a Latin-script display name; their
 * ordinals follow declaration order.
 */
package app.audio.state

/** The four dhikr phrases the tasbih counts, each with its own stored count. */
enum class DhikrType(val arabic: String, val displayName: String) {
    SUBHANALLAH("سُبْحَانَ ٱللَّٰهِ", "SubhanAllah"),
    ALHAMDULILLAH("ٱلْحَمْدُ لِلَّٰهِ", "Alhamdulillah"),
    ALLAHU_AKBAR("ٱللَّٰهُ أَكْبَرُ", "Allahu Akbar"),
    ASTAGHFIRULLAH("أَسْتَغْفِرُ ٱللَّٰهَ", "Astaghfirullah")
}
