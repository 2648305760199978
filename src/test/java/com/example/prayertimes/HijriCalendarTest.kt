/*
 * Robolectric tests of the Hijri calendar screen. One test reaches it through Home's menu in
 * MainActivity. The others host HijriCalendarScreen alone in a plain ComponentActivity, or drive
 * HijriCalendarViewModel and MonthStepper with no UI at all. The view model's yearFlow and
 * monthFlow choose the month shown, with months counted from 0. Its uiState and monthEvents follow
 * from those two values. Expected header text comes from ICU's English Islamic month names, so the
 * tests never hard-code month spellings. One test turns on Compose's debug inspector info to read
 * cell background colours, and @After switches that process-wide flag off again.
 */
package com.example.prayertimes

import android.icu.text.DateFormatSymbols
import android.icu.util.Calendar
import android.icu.util.IslamicCalendar
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import app.ui.composables.HijriCalendarScreen
import app.ui.composables.MonthStepper
import app.ui.theme.AppColors
import com.example.prayertimes.viewmodel.HijriCalendarViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HijriCalendarTest {
    /**
     * An empty rule, so it works with both MainActivity and the plain ComponentActivity launched
     * by show.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * isDebugInspectorInfoEnabled is a global. Left on, it would keep collecting inspector data in
     * every later test.
     */
    @After fun inspectorOff() { isDebugInspectorInfoEnabled = false }

    /**
     * Builds the expected header from ICU: the English name at the 0-based index [month], then the
     * year and "AH". For example, header(8, 1445) gives index 8's name followed by "1445 AH".
     */
    private fun header(month: Int, year: Int) =
        "${DateFormatSymbols(IslamicCalendar(), Locale.ENGLISH).months[month]} $year AH"

    /** The calendar screen alone, on the given view model, in a plain activity. */
    private fun show(vm: HijriCalendarViewModel): ActivityScenario<ComponentActivity> =
        ActivityScenario.launch(ComponentActivity::class.java).also { s ->
            s.onActivity { it.setContent { HijriCalendarScreen(vm) {} } }
            // Waits for setContent's first composition before the caller queries nodes.
            rule.waitForIdle()
        }

    @Test fun fromHomeItShowsTodaysMonthStepsMonthsAndOpensEventDialogs() {
        AppTestSupport.seedSettings()
        WorkManagerTestInitHelper.initializeTestWorkManager(AppTestSupport.context)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("More sections").fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithContentDescription("More sections")[0].performClick()
            rule.onNodeWithText("Hijri Calendar").performClick()
            rule.waitForIdle()

            // Today's date comes from ICU's IslamicCalendar with its default calculation, and the
            // header assertion relies on the screen agreeing with it.
            val today = IslamicCalendar().apply { time = Date() }
            var month = today.get(Calendar.MONTH)
            var year = today.get(Calendar.YEAR)
            rule.onNodeWithText(header(month, year)).assertIsDisplayed()
            // onNodeWithText fails when more than one node matches, so today's day number must
            // appear once on screen.
            rule.onNodeWithText("${today.get(Calendar.DAY_OF_MONTH)}").assertIsDisplayed()

            // Next, month by month (over the year's end if need be), to Ramadan, then back to Sha'ban.
            while (month != 8) {
                rule.onNodeWithContentDescription("Next Month").performClick()
                if (++month == 12) { month = 0; year++ }
            }
            rule.onNodeWithText(header(8, year)).assertIsDisplayed()
            // One step back from Ramadan reaches Sha'ban of the same year, whose event list
            // includes Mid-Sha'ban.
            rule.onNodeWithContentDescription("Previous Month").performClick()
            rule.onNodeWithText(header(7, year)).assertIsDisplayed()
            rule.onNodeWithText("Mid-Sha'ban").assertIsDisplayed()
            // Returns to Ramadan so the events checked below belong to that month.
            rule.onNodeWithContentDescription("Next Month").performClick()

            // The month's events list; an event opens its dialog, Close shuts it; an event day opens its event.
            rule.onNodeWithText("Events this month").assertIsDisplayed()
            rule.onNodeWithText("Start of Ramadan").assertIsDisplayed()
            rule.onNodeWithText("Laylat al-Qadr").performClick()
            rule.onNodeWithText("The Night of Power, better than a thousand months.").assertIsDisplayed()
            rule.onNodeWithText("Close").performClick()
            rule.onNodeWithText("The Night of Power, better than a thousand months.").assertDoesNotExist()
            // Day 1 is an event day, so tapping its cell opens the Start of Ramadan dialog.
            rule.onNodeWithText("1").performClick()
            rule.onNodeWithText("The first day of fasting in the month of Ramadan.").assertIsDisplayed()
        }
    }

    @Test fun steppingRollsMonthAndYearOverAndBringsTheMonthsEvents() {
        val vm = HijriCalendarViewModel()
        vm.yearFlow.value = 1445
        vm.monthFlow.value = 11
        fun step(kind: Int, month: Int, year: Int, events: List<String>) {
            // Kind 1 steps forward and kind 0 steps back, as the calls below show.
            // AppTestSupport.idle lets the view model's flows settle before the checks.
            MonthStepper(vm, kind).invoke()
            AppTestSupport.idle()
            assertEquals(month, vm.monthFlow.value)
            assertEquals(year, vm.yearFlow.value)
            // uiState packs the month into one number, so consecutive months differ by one. Dhu
            // al-Hijjah 1445 is 1445*12+11 = 17351, and the next month is 1446*12+0 = 17352.
            assertEquals(year * 12 + month, vm.uiState.value)
            assertEquals(events, vm.monthEvents.value.map { it.name })
        }
        step(1, 0, 1446, listOf("Islamic New Year", "Day of Ashura"))   // next after Dhu al-Hijjah
        step(0, 11, 1445, listOf("Day of Arafah", "Eid al-Adha"))       // previous before Muharram
        // Month 10 is followed by month 11 in the same year, with no year change and no events.
        step(0, 10, 1445, emptyList())                                   // previous within the year
    }

    @Test fun gridStartsOnTheMonthsWeekdayHoldsItsDaysAndPlainDaysOpenNothing() {
        // Shawwal 1445: 29 days.
        val first = IslamicCalendar().apply { set(1445, 9, 1) }
        // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes the list of column
        // headings.
        val weekday = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")[first.get(Calendar.DAY_OF_WEEK) - 1]
        val vm = HijriCalendarViewModel().apply { yearFlow.value = 1445; monthFlow.value = 9 }
        show(vm).use {
            rule.onNodeWithText(header(9, 1445)).assertIsDisplayed()
            val column = rule.onNodeWithText(weekday).fetchSemanticsNode().boundsInRoot
            val dayOne = rule.onNodeWithText("1").fetchSemanticsNode().boundsInRoot
            // Day 1 counts as placed correctly when its cell's centre falls inside the horizontal
            // span of that weekday's heading.
            assertTrue("day 1 under $weekday", dayOne.center.x in column.left..column.right)
            // The last day comes from getActualMaximum, and the missing "30" shows the grid stops
            // at the month's own length.
            rule.onNodeWithText("${first.getActualMaximum(Calendar.DATE)}").assertExists()
            rule.onNodeWithText("30").assertDoesNotExist()
            rule.onNodeWithText("5").performClick()
            // No "Close" button means tapping a day without an event opened no dialog.
            rule.onNodeWithText("Close").assertDoesNotExist()
        }
    }

    @Test fun todayRamadanDaysAndEventDaysAreMarked() {
        isDebugInspectorInfoEnabled = true  // lets a cell's background modifier tell its colour
        val vm = HijriCalendarViewModel()
        show(vm).use {
            // Reads the merged cell's modifiers, picks the one whose inspector name is
            // "background", and returns its value, which is the fill colour.
            fun fill(day: Int) = rule.onNodeWithText("$day").fetchSemanticsNode().layoutInfo.getModifierInfo()
                .map { it.modifier }.filterIsInstance<InspectableValue>().first { it.nameFallback == "background" }.valueOverride
            // The dot under a day's number lifts the centred number towards the cell's top.
            fun numberTop(day: Int) = rule.onNodeWithText("$day", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top -
                rule.onNodeWithText("$day").fetchSemanticsNode().boundsInRoot.top
            // Compares against a day with no dot, because the absolute offset depends on the cell
            // size.
            fun hasDot(day: Int, plainDay: Int) = numberTop(day) < numberTop(plainDay)
            // Sets year before month and waits for recomposition, so the grid shows the intended
            // month when the next check runs.
            fun monthOf(month: Int) { vm.yearFlow.value = 1445; vm.monthFlow.value = month; rule.waitForIdle() }

            // The view model starts on today's month, so today's own day number must carry the
            // full selected-day colour.
            assertEquals("today is filled", AppColors.selectedDay, fill(vm.calendar.get(Calendar.DAY_OF_MONTH)))
            monthOf(8)  // Ramadan 1445
            // Ramadan days share the selected colour at 10% alpha. Day 5 is used because it is a
            // Ramadan day with nothing else to mark it.
            assertEquals("Ramadan days are tinted", AppColors.selectedDay.copy(alpha = 0.1f), fill(5))
            assertTrue("Laylat al-Qadr has a dot", hasDot(27, plainDay = 26))
            monthOf(9)  // Shawwal 1445
            assertNotEquals(AppColors.selectedDay.copy(alpha = 0.1f), fill(5))
            // The dot falls on day 3 rather than day 4, the day after.
            assertTrue("Eid al-Fitr marks its last day", hasDot(3, plainDay = 4))
        }
    }
}
