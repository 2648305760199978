/*
 * Lists the calculation methods a user can pick, each with a label and the adhan CalculationMethod
 * it selects.
 */
package com.example.prayertimes.data.model

import com.batoulapps.adhan.CalculationMethod

enum class CalculationMethodOption(val displayName: String, val adhanMethod: CalculationMethod) {
    /**
     * Declaration order matters: SettingsDataStore stores the ordinal, so MUSLIM_WORLD_LEAGUE is 0
     * and SINGAPORE is 9. Inserting or moving an entry shifts the stored choices.
     */
    MUSLIM_WORLD_LEAGUE("Muslim World League", CalculationMethod.MUSLIM_WORLD_LEAGUE),
    EGYPTIAN("Egyptian", CalculationMethod.EGYPTIAN),
    KARACHI("Karachi", CalculationMethod.KARACHI),
    UMM_AL_QURA("Umm al-Qura", CalculationMethod.UMM_AL_QURA),
    DUBAI("Dubai", CalculationMethod.DUBAI),
    MOON_SIGHTING_COMMITTEE("Moonsighting Committee", CalculationMethod.MOON_SIGHTING_COMMITTEE),
    NORTH_AMERICA("ISNA", CalculationMethod.NORTH_AMERICA),
    KUWAIT("Kuwait", CalculationMethod.KUWAIT),
    QATAR("Qatar", CalculationMethod.QATAR),
    SINGAPORE("Singapore", CalculationMethod.SINGAPORE)
}
