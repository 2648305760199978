package com.example.prayertimes.data.model

/**
 * An Islamic event of the Hijri year. The month is zero-based like the ICU calendar's MONTH field
 * (0 = Muharram, 8 = Ramadan) and the event covers the days dayStart..dayEnd of that month.
 */
data class IslamicEvent(
    val month: Int,
    val dayStart: Int,
    val dayEnd: Int,
    val name: String,
    val iconEmoji: String,
    val description: String
)
