/*
 * Tests the prayer-stats screen and what it depends on. The first test checks the totals and
 * offered percentage computed from the Room records, and the weekly chart as actual pixels in a
 * screenshot. The others check that the DAO keeps one record per day and prayer and that the view
 * model lists them newest first, and they check WeekBarChart's bar heights, colours and outlines
 * on a recording canvas. Records go straight into the DAO on the IO dispatcher, and the UI is
 * polled until its tiles change. Each test starts from cleared settings and a fresh view-model
 * factory.
 */
package com.example.prayertimes

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import app.ui.composables.WeekBarChart
import com.example.prayertimes.data.datastore.settingsPreferences
import com.example.prayertimes.data.local.AppDatabase
import com.example.prayertimes.data.model.PrayerRecord
import com.example.prayertimes.viewmodel.StatsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Issue 9: the stats screen's totals and weekly chart from the stored prayer records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StatsTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context get() = AppTestSupport.context
    /**
     * A getter, so every use asks AppDatabase for the database of the current test context.
     */
    private val dao get() = AppDatabase.getDatabase(context).prayerRecordDao()

    @Before fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        AppTestSupport.freshViewModelFactory()
        runBlocking { context.settingsPreferences.edit { it.clear() } }
    }

    /** Zeros without records; then today all five, yesterday two of three, three days ago one missed, ten days ago one. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun totalsAndWeeklyChartFollowTheRecordsOfSeveralDays() {
        AppTestSupport.seedSettings()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("More sections").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("More sections")[0].performClick()
            compose.onNodeWithText("Prayer Stats").performClick()
            // With no records every tile shows 0, and the percentage also shows 0%.
            compose.waitUntil(5_000) { shows("Total Offered", "0") }
            assertTrue(shows("Total Missed", "0") && shows("Days Active", "0"))
            compose.onNodeWithText("Offered: 0%").assertExists()

            runBlocking(Dispatchers.IO) {
                // Today: all five prayers offered.
                listOf("FAJR", "DHUHR", "ASR", "MAGHRIB", "ISHA").forEach { dao.insertOrUpdate(PrayerRecord(day(0), it, true, 1)) }
                dao.insertOrUpdate(PrayerRecord(day(-1), "FAJR", true, 1))
                dao.insertOrUpdate(PrayerRecord(day(-1), "DHUHR", true, 1))
                dao.insertOrUpdate(PrayerRecord(day(-1), "ASR", false, 1))
                dao.insertOrUpdate(PrayerRecord(day(-3), "FAJR", false, 1))
                dao.insertOrUpdate(PrayerRecord(day(-10), "ISHA", true, 1))
            }
            // Offered: 5 today + 2 yesterday + 1 ten days ago = 8. Missed: yesterday's Asr and
            // Fajr three days ago = 2. Days Active is 3: the day with only a missed prayer is not
            // counted. 8 out of 10 gives 80%.
            compose.waitUntil(5_000) { shows("Total Offered", "8") }
            assertTrue(shows("Total Missed", "2") && shows("Days Active", "3"))
            compose.onNodeWithText("Offered: 80%").assertExists()

            // The chart: today's bar full (five, green), yesterday's at 2/5 (orange), one slot to its left.
            val top = compose.onNodeWithText("This Week").fetchSemanticsNode().boundsInWindow.bottom.toInt()
            val bottom = compose.onNodeWithText("Offered: 80%").fetchSemanticsNode().boundsInWindow.top.toInt()
            lateinit var shot: Bitmap
            // The screenshot is taken on the main thread through onActivity. Real pixels are
            // available because of the NATIVE graphics mode.
            scenario.onActivity { shot = Png.of(it.window.decorView) }
            val (greenX, green) = bar(shot, top, bottom, 0xFF4CAF50.toInt())
            val (orangeX, orange) = bar(shot, top, bottom, 0xFFFF9800.toInt())
            val density = context.resources.displayMetrics.density
            // A full bar is 120 dp, converted to pixels with a 3 px tolerance; at xxhdpi that is
            // 360 px.
            assertEquals(120 * density, green.toFloat(), 3f)
            // Two of five prayers gives 0.4 of the full height.
            assertEquals(0.4f * green, orange.toFloat(), 3f)
            // The expected gap between neighbouring bars is 411 dp minus 64 dp, shared across
            // seven slots. At density 3 that is 347 × 3 / 7 ≈ 148.7 px.
            assertEquals((411 - 64) * density / 7, (greenX - orangeX).toFloat(), 3f)
        }
    }

    /** A second mark for the same day and prayer replaces the first; the stats list newest days first. */
    @Test fun aLaterMarkReplacesTheEarlierAndDaysComeNewestFirst() {
        runBlocking(Dispatchers.IO) {
            dao.insertOrUpdate(PrayerRecord("2025-03-01", "FAJR", true, 1))
            dao.insertOrUpdate(PrayerRecord("2025-03-02", "FAJR", true, 2))
            dao.insertOrUpdate(PrayerRecord("2025-03-02", "FAJR", false, 3))
        }
        // Built directly rather than through the screen. Its scope is cancelled at the end so its
        // collection stops.
        val vm = StatsViewModel(context as Application)
        AppTestSupport.waitFor { vm.stats.value.isNotEmpty() }
        // The later mark (false) replaced the earlier one, leaving one entry per day, ordered
        // newest date first.
        assertEquals(listOf("2025-03-02" to false, "2025-03-01" to true), vm.stats.value.map { (it as PrayerRecord).date to it.isOffered })
        vm.viewModelScope.cancel()
    }

    /** Bars rise to count/5 of the height in the count's colour; a day without records gets only an outline. */
    @Test fun chartBarsFollowTheCountsAndDaysWithoutRecordsStayOutlined() {
        val drawn = mutableListOf<Triple<Float, Float, Int>>() // top, bottom and colour of each opaque bar
        var outlines = 0
        val canvas = object : android.graphics.Canvas() {
            override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: Paint) {
                // Stroked rounded rectangles count as outlines. Filled ones count as bars only
                // when fully opaque (alpha 0xFF); translucent fills are ignored.
                if (paint.style == Paint.Style.STROKE) outlines++ else if (paint.color ushr 24 == 0xFF) drawn += Triple(t, b, paint.color)
            }
        }
        // Four days with counts of 5, 2, no records, and 4.
        val week = listOf("2025-03-01" to 5, "2025-03-02" to 2, "2025-03-03" to null, "2025-03-04" to 4)
        // Density 1 makes dp equal px on a 400 × 100 canvas. The compose canvas wraps the
        // recording android canvas.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(canvas), Size(400f, 100f)) {
            WeekBarChart(week, Color.Blue, listOf(5f, 2f, 0f, 4f)).invoke(this)
        }
        // A bar's top is 100 × (1 − count/5): 5 gives 0, 2 gives 60, 4 gives 20. The day without
        // records draws no opaque bar. Each count has its own colour.
        assertEquals(listOf(Triple(0f, 100f, 0xFF4CAF50.toInt()), Triple(60f, 100f, 0xFFFF9800.toInt()), Triple(20f, 100f, 0xFFFFC107.toInt())),
            drawn)
        // Exactly one outline: the day without records.
        assertEquals(1, outlines)
    }

    // ---- helpers ----

    private fun day(offset: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    /** Whether the tile labelled [label] shows [value]. */
    private fun shows(label: String, value: String) =
        compose.onAllNodes(hasAnyChild(hasText(label)) and hasAnyChild(hasText(value))).fetchSemanticsNodes().isNotEmpty()

    /** Centre x and height (px) of the bar drawn in [color] between the rows [top] and [bottom]. */
    private fun bar(shot: Bitmap, top: Int, bottom: Int, color: Int): Pair<Int, Int> {
        // Every x with at least one pixel of exactly this colour between the rows. Anti-aliased
        // edge pixels in other colours do not count.
        val columns = (0 until shot.width).filter { x -> (top until bottom).any { shot.getPixel(x, it) == color } }
        check(columns.isNotEmpty()) { "no bar of colour ${Integer.toHexString(color)}" }
        // The middle of the first and last matching columns; this assumes there is one bar per
        // colour.
        val x = (columns.first() + columns.last()) / 2
        // Height is the number of exact-colour pixels down that centre column.
        return x to (top until bottom).count { shot.getPixel(x, it) == color }
    }
}
