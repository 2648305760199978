/*
 * Exercises the tasbih counter both through the running app and by calling its view model and
 * action objects directly. The counts, daily and overall totals, target and date stamp are checked
 * in the tasbih DataStore. The store is cleared before each test and drained after it, because the
 * view model's edits run on the main looper, which only advances when the test runs it. UI tests
 * seed settings and WorkManager and open the screen from the bottom bar. Direct tests build a
 * TasbihViewModel and wait until its counts have loaded.
 */
package com.example.prayertimes

import android.app.Application
import android.os.Vibrator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.foundation.lazy.DeferredTask
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import app.audio.state.DhikrType
import app.audio.state.tasbihDataStore
import app.ui.composables.TasbihCycleAction
import com.example.prayertimes.viewmodel.TasbihViewModel
import com.example.prayertimes.viewmodel.TasbihViewModel.Companion as Keys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/** Job 6 (issue 8): the tasbih counter, opened from the bottom bar, and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TasbihTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app get() = AppTestSupport.context as Application
    /**
     * Computed by the companion from a freshly loaded model, so it has the same form as the stored
     * last date.
     */
    private val today get() = Keys.todayStamp(loadedViewModel())

    /**
     * A snapshot of the store's current preferences, blocking until it arrives.
     */
    private fun stored(): Preferences = runBlocking { app.tasbihDataStore.data.first() }
    private fun store(block: (MutablePreferences) -> Unit) = runBlocking { app.tasbihDataStore.edit { block(it) } }

    /** The tasbih DataStore is one per process: start every test from an empty one. */
    @Before fun emptyStore() { store { it.clear() } }

    /**
     * A view model's write runs its edit on the main looper; one left queued when the test ends would hold the
     * process-wide store's lock forever. Queue an empty edit behind it and run the looper until it is through.
     */
    @After fun finishWrites() {
        val done = AtomicBoolean(false)
        // The edit runs on its own thread because it can only finish once earlier edits pass
        // through the looper, which waitFor runs on this thread.
        thread { store { }; done.set(true) }
        AppTestSupport.waitFor { done.get() }
    }

    private fun openTasbih(): ActivityScenario<MainActivity> {
        AppTestSupport.seedSettings()
        WorkManagerTestInitHelper.initializeTestWorkManager(AppTestSupport.context) // the settings schedule alarms
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Up to 15 s for the first launch to show the Tasbih bar item.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Tasbih").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Tasbih").performClick()
        // The Change Dhikr button's presence shows that the counter screen has composed.
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Change Dhikr").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    /**
     * Steps 30 frames one at a time and lets the main looper run after each, for use while the
     * clock is manual.
     */
    private fun stepFrames() = repeat(30) { compose.mainClock.advanceTimeByFrame(); AppTestSupport.idle(16, 1) }

    /**
     * The counter button is found by its "of <target>" label, so target must match the shown
     * target or the lookup fails.
     */
    private fun tap(times: Int, target: Int) = repeat(times) { compose.onNodeWithText("of $target").performClick() }

    /** The write's edit runs on the main looper, which compose's waitUntil leaves alone: run it while waiting. */
    private fun waitStored(key: Preferences.Key<Int>, value: Int) = AppTestSupport.waitFor { stored()[key] == value }

    @Test fun tappingCountsTheSelectedDhikrAndTheTotals() {
        openTasbih().use {
            // Three taps must show 3 for the dhikr, 3 for today and 3 overall, and store the same
            // totals with today's stamp.
            tap(3, 33)
            compose.onNodeWithText("3").assertExists()
            compose.onNodeWithText("Today: 3").assertExists()
            compose.onNodeWithText("Overall: 3").assertExists()
            waitStored(Keys.subhanallahKey, 3)
            val prefs = stored()
            assertEquals(3, prefs[Keys.todayTotalKey])
            assertEquals(3, prefs[Keys.overallKey])
            assertEquals(today, prefs[Keys.lastDateKey])
        }
    }

    @Test fun cyclingTheDhikrAndTheTargetAndACustomTarget() {
        openTasbih().use {
            // One Change Dhikr click moves to Alhamdulillah. The tap then counts only there, so
            // the Subhanallah key is never written.
            compose.onNodeWithContentDescription("Change Dhikr").performClick()
            compose.onNodeWithText("Alhamdulillah").assertExists()
            tap(1, 33)
            waitStored(Keys.alhamdulillahKey, 1)
            assertEquals(null, stored()[Keys.subhanallahKey])

            // One Change Target click moves from 33 to 99.
            compose.onNodeWithContentDescription("Change Target").performClick()
            compose.onNodeWithText("of 99").assertExists()
            waitStored(Keys.targetKey, 99)

            // The dialog's field takes the focus and blinks its cursor for ever: step the clock by hand meanwhile.
            compose.mainClock.autoAdvance = false
            // Clicking the target label opens the custom-target dialog.
            compose.onNodeWithText("Target: 99").performClick()
            stepFrames()
            // The dialog's field is the only node accepting text input.
            compose.onNode(hasSetTextAction()).performTextInput("5")
            compose.onNodeWithText("Set").performClick()
            stepFrames()
            compose.mainClock.autoAdvance = true
            // Automatic advancing is restored so the checks below wait as usual.
            compose.onNodeWithText("of 5").assertExists()
            waitStored(Keys.targetKey, 5)
        }
    }

    @Test fun reachingTheTargetVibratesAndShowsTheGoalMessage() {
        // Target 3 is stored before launch so the screen loads it.
        store { it[Keys.targetKey] = 3 }
        openTasbih().use {
            tap(2, 3)
            // No goal message after two taps; the third tap reaches the target.
            compose.onNodeWithText("MashaAllah! Goal Reached \u2713").assertDoesNotExist()
            tap(1, 3)
            compose.onNodeWithText("MashaAllah! Goal Reached \u2713").assertExists()
            assertEquals("MashaAllah! \u2713", ShadowToast.getTextOfLatestToast())
            val vibrator = app.getSystemService(Vibrator::class.java)
            // The vibrator shadow keeps the last pattern: three 100 ms pulses separated by 80 ms
            // pauses.
            assertArrayEquals(longArrayOf(0, 100, 80, 100, 80, 100), shadowOf(vibrator).pattern)
        }
    }

    @Test fun resetSetsOnlyTheSelectedCountBack() {
        // Two counts are seeded; Reset must clear only the selected one, Subhanallah.
        store { it[Keys.subhanallahKey] = 5; it[Keys.alhamdulillahKey] = 2 }
        openTasbih().use {
            compose.onNodeWithText("5").assertExists()
            compose.onNodeWithContentDescription("Reset").performClick()
            compose.onNodeWithText("0").assertExists()
            waitStored(Keys.subhanallahKey, 0)
            assertEquals(2, stored()[Keys.alhamdulillahKey])
        }
    }

    @Test fun countsTargetAndDailyTotalSurviveARestart() {
        openTasbih().use {
            // From 33, one Change Target click gives 99, so four taps land on "of 99".
            compose.onNodeWithContentDescription("Change Target").performClick()
            tap(4, 99)
            waitStored(Keys.subhanallahKey, 4)
            waitStored(Keys.targetKey, 99)
        }
        // A second launch in the same process must read the count, target and daily total back
        // from the store.
        openTasbih().use {
            compose.onNodeWithText("of 99").assertExists()
            compose.onNodeWithText("4").assertExists()
            compose.onNodeWithText("Today: 4").assertExists()
        }
    }

    @Test fun theDailyTotalStartsAgainOnANewDay() {
        store {
            // The stored stamp differs from today's, so the daily total of 7 belongs to an earlier
            // day.
            it[Keys.subhanallahKey] = 7; it[Keys.todayTotalKey] = 7; it[Keys.lastDateKey] = 20000101
        }
        openTasbih().use {
            compose.onNodeWithText("Today: 0").assertExists()
            compose.onNodeWithText("Overall: 7").assertExists()
            tap(1, 33)
            // One tap makes the daily total 1, not 8, and moves the stamp to today.
            waitStored(Keys.todayTotalKey, 1)
            assertEquals(today, stored()[Keys.lastDateKey])
        }
    }

    /** Loads a view model from the store, as the screen gets it. */
    private fun loadedViewModel() = TasbihViewModel(app).also { m -> AppTestSupport.waitFor { m.counts.value.isNotEmpty() } }

    @Test fun theGoalIsReachedOnlyOnTheTapThatLandsOnTheTarget() {
        val model = loadedViewModel()
        model.target.value = 2
        val tapped = mutableStateOf(false)
        // Each invoke of this object counts one tap on the model, as the asserts below show.
        val press = DeferredTask(model, app, tapped, 13)
        press(); press()
        assertTrue(model.targetReached.value)
        // The flag is cleared by hand; the third press goes past the target and must not set it
        // again.
        model.targetReached.value = false
        press()
        assertEquals(3, model.counts.value[DhikrType.SUBHANALLAH])
        assertFalse(model.targetReached.value)
    }

    @Test fun aCustomTargetMustBeAPositiveNumber() {
        val model = loadedViewModel()
        // A non-number and zero are both rejected: the target stays at 33, but the dialog still
        // closes.
        for (input in listOf("abc", "0")) {
            val dialog = mutableStateOf(true)
            DeferredTask(mutableStateOf(input), model, dialog, 12)()
            assertEquals(33, model.target.value)
            assertFalse(dialog.value)
        }
    }

    @Test fun theTargetCycleWrapsAndLeavesACustomTargetFor33() {
        val model = loadedViewModel()
        // 100 wraps round to 33, and 50, which is not in the cycle, also goes to 33.
        for (shown in listOf(100, 50)) { // the last of 33/99/100, and a custom target
            model.target.value = shown
            TasbihCycleAction(model, mutableStateOf(shown), 1)()
            assertEquals(33, model.target.value)
        }
    }
}
