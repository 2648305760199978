/*
 * Names the dua categories with display labels; each Dua in DuasData carries one.
 */
package com.example.prayertimes.data.model

/** The dua categories, in the order the Duas screen lists them. */
enum class DuaCategory(val displayName: String) {
    AFTER_PRAYER("After Prayer"),
    MORNING("Morning Adhkar"),
    EVENING("Evening Adhkar"),
    DAILY_LIFE("Daily Life"),
    TRAVEL("Travel")
}
