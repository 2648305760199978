/*
 * Compose UI tests of the prayer guide: its "How to Pray" and "Wudu Guide" tabs, the Previous and
 * Next buttons and the step pager. One test reaches the guide from MainActivity's home screen and
 * leaves it through Back. The others host PrayerGuideScreen alone in a plain ComponentActivity,
 * through show. There they check PrayerGuideViewModel's pageIndex and stepIndex against what is on
 * screen.
 */
package com.example.prayertimes

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import app.ui.composables.PrayerGuideScreen
import com.example.prayertimes.data.model.PrayerGuideData
import com.example.prayertimes.viewmodel.PrayerGuideViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PrayerGuideTest {
    @get:Rule val rule = createEmptyComposeRule()

    /** The guide screen alone, on the given view model, in a plain activity. */
    private fun show(vm: PrayerGuideViewModel): ActivityScenario<ComponentActivity> =
        ActivityScenario.launch(ComponentActivity::class.java).also { s ->
            s.onActivity { it.setContent { PrayerGuideScreen(vm) {} } }
            // Waits for the first composition, so queries made right after show find the screen.
            rule.waitForIdle()
        }

    @Test fun fromHomeItShowsTabsAndStepsThroughTheGuideAndBackReturns() {
        AppTestSupport.seedSettings()
        WorkManagerTestInitHelper.initializeTestWorkManager(AppTestSupport.context)
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waits up to 15 s for home to show a "More sections" control; [0] takes the first if
            // several match.
            rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("More sections").fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithContentDescription("More sections")[0].performClick()
            rule.onNodeWithText("Prayer Guide").performClick()

            rule.onNodeWithText("How to Pray").assertIsDisplayed()
            // The guide starts below its top bar.
            assertTrue(rule.onNodeWithText("How to Pray").getUnclippedBoundsInRoot().top >= rule.onNodeWithText("Salah Guide").getUnclippedBoundsInRoot().bottom)
            rule.onNodeWithText("Intention (Niyyah)").assertIsDisplayed()
            rule.onNodeWithText("Next").performClick()
            rule.onNodeWithText("Takbir").assertIsDisplayed()
            rule.onNodeWithText("Previous").performClick()
            rule.onNodeWithText("Intention (Niyyah)").assertIsDisplayed()
            rule.onNodeWithText("Wudu Guide").performClick()
            rule.onNodeWithText("Intention").assertIsDisplayed()
            rule.onNodeWithText("Next").performClick()
            rule.onNodeWithText("Hands").assertIsDisplayed()

            rule.onNodeWithContentDescription("Back").performClick()
            // Back must return to home, with the guide gone from the tree.
            rule.onAllNodesWithContentDescription("More sections")[0].assertIsDisplayed()
            rule.onNodeWithText("How to Pray").assertDoesNotExist()
        }
    }

    @Test fun eachTabKeepsItsOwnStepAndTheButtonsStopAtTheEnds() {
        val vm = PrayerGuideViewModel()
        show(vm).use {
            rule.onNodeWithText("Previous").assertIsNotEnabled()
            // Eight taps from step 0 reach step 8, "Salam", where Next becomes disabled.
            repeat(8) { rule.onNodeWithText("Next").performClick() }
            rule.onNodeWithText("Salam").assertIsDisplayed()
            rule.onNodeWithText("Next").assertIsNotEnabled()
            rule.onNodeWithText("Previous").assertIsEnabled()

            rule.onNodeWithText("Wudu Guide").performClick()
            rule.onNodeWithText("Next").performClick()
            assertEquals(1, vm.pageIndex.value)
            assertEquals(8, vm.stepIndex.value)
            // Returning to "How to Pray" shows "Salam" again, so that tab kept its step while Wudu
            // was in use.
            rule.onNodeWithText("How to Pray").performClick()
            rule.onNodeWithText("Salam").assertIsDisplayed()
        }
    }

    @Test fun aSecondNextTappedWhileThePagerMovesIsKept() {
        val vm = PrayerGuideViewModel()
        show(vm).use {
            // With auto-advance off, frames pass only when the test asks, which holds the pager's
            // move partway.
            rule.mainClock.autoAdvance = false
            rule.onNodeWithText("Next").performClick()
            repeat(2) { rule.mainClock.advanceTimeByFrame() } // step 1 shown, its page not yet reached
            rule.onNodeWithText("Next").performClick()
            // Letting the clock run finishes both moves. A stepIndex of 2 shows the second tap
            // counted from step 1 and was not lost to the running animation.
            rule.mainClock.autoAdvance = true
            rule.waitForIdle()
            assertEquals(2, vm.stepIndex.value)
            rule.onNodeWithText("Standing (Qiyam)").assertIsDisplayed()
        }
    }

    @Test fun swipingThePagerMovesTheStep() {
        val vm = PrayerGuideViewModel()
        show(vm).use {
            // Swipes on the text of salah step 0, which is on the pager's current page.
            rule.onNodeWithText(PrayerGuideData.salahSteps[0].content).performTouchInput { swipeLeft() }
            rule.waitForIdle()
            assertEquals(1, vm.stepIndex.value)
            rule.onNodeWithText("Takbir").assertIsDisplayed()
            rule.onNodeWithText("Previous").assertIsEnabled()
        }
    }
}
