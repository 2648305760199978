/*
 * Holds a fixed twelve-entry table of month names in calendar order.
 */
package notification

/** Names of the twelve Hijri months, index 0 = Muharram. */
object HijriMonths {
    @JvmField
    val names = arrayOf(
        "Muharram", "Safar", "Rabi' al-Awwal", "Rabi' al-Thani", "Jumada al-Ula", "Jumada al-Thani",
        "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah"
    )
}
