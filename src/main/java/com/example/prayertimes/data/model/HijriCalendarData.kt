/*
 * Holds the yearly Islamic events as fixed data keyed by Hijri month and day only, so the same
 * list serves every year.
 */
package com.example.prayertimes.data.model

/** The Islamic events that the Hijri calendar marks, the same days in every Hijri year. */
object HijriCalendarData {
    /**
     * Months use IslamicEvent's zero-based numbering, so Ramadan is 8 and the Hajj month 11. A
     * single-day event repeats its day in dayStart and dayEnd. A longer one gives a range: Eid
     * al-Fitr in month 9 covers days 1..3.
     */
    val events: List<IslamicEvent> = listOf(
        IslamicEvent(0, 1, 1, "Islamic New Year", "🌙", "The first day of Muharram begins the new Hijri year."),
        IslamicEvent(0, 10, 10, "Day of Ashura", "🤲", "The tenth of Muharram, a day of fasting."),
        IslamicEvent(2, 12, 12, "Mawlid an-Nabi", "🕌", "The birth of the Prophet Muhammad (peace be upon him)."),
        IslamicEvent(6, 27, 27, "Isra and Mi'raj", "✨", "The Night Journey and the Ascension of the Prophet."),
        IslamicEvent(7, 15, 15, "Mid-Sha'ban", "🌕", "The night of the middle of Sha'ban."),
        IslamicEvent(8, 1, 1, "Start of Ramadan", "🌙", "The first day of fasting in the month of Ramadan."),
        IslamicEvent(8, 27, 27, "Laylat al-Qadr", "⭐", "The Night of Power, better than a thousand months."),
        IslamicEvent(9, 1, 3, "Eid al-Fitr", "🎉", "The festival that ends the fast of Ramadan."),
        IslamicEvent(11, 9, 9, "Day of Arafah", "⛰️", "The day the pilgrims stand at Arafah; a day of fasting for others."),
        IslamicEvent(11, 10, 13, "Eid al-Adha", "🐑", "The festival of sacrifice during the Hajj.")
    )
}
