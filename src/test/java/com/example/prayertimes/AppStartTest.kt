/*
 * Launches MainActivity under Robolectric with no stored settings. It checks that the welcome text
 * and the five bottom-bar labels are shown. It then taps Tasbih and checks that the counter
 * screen, with a target of 33, replaced the welcome screen.
 */
package com.example.prayertimes

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the app starts on onboarding with the bottom bar, and the bottom bar changes the route. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The rule launches the activity before each test, so nothing is seeded and the app starts on
     * onboarding.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun startsWithBottomBarAndNavigates() {
        rule.onNodeWithText("Welcome to Prayer Times").assertExists()
        for (item in listOf("Home", "Quran", "Settings", "Qibla", "Tasbih")) rule.onNodeWithText(item).assertExists()
        rule.onNodeWithText("Tasbih").performClick()
        // Lets navigation and recomposition settle before the new screen is asserted.
        rule.waitForIdle()
        rule.onNodeWithText("Target: 33").assertExists()
        rule.onNodeWithText("Welcome to Prayer Times").assertDoesNotExist()
    }
}
