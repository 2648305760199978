/*
 * Lists the day's prayer slots with their labels; ordinal order follows the day, Fajr first.
 */
package com.example.prayertimes.data.model

/** The five daily prayers plus sunrise, in the order of the day. */
enum class Prayer(val displayName: String) {
    FAJR("Fajr"),
    SUNRISE("Sunrise"),
    DHUHR("Dhuhr"),
    ASR("Asr"),
    MAGHRIB("Maghrib"),
    ISHA("Isha")
}
