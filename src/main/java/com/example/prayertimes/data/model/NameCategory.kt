/*
 * Defines the three fixed groups into which the divine names fall.
 */
package com.example.prayertimes.data.model

/** The group a divine name belongs to; the detail screen colours the name by it. */
enum class NameCategory {
    BEAUTY,
    MAJESTY,
    PERFECTION
}
