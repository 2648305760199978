/*
 * Robolectric tests of Home, split between user jobs driven through MainActivity and rules checked
 * on PrayerTimesCalculator and HomeViewModel directly. Expected times come straight from the adhan
 * library for Makkah's coordinates, so the app's output is compared with an independent
 * calculation. Before each test the default zone is set to Asia/Riyadh, the view-model factory is
 * renewed, a test WorkManager is set up and the settings are cleared; the zone is restored
 * afterwards. Robolectric's shadow Application queues every started activity, and the helpers
 * drain that queue so each check sees only the intents its own action caused.
 */
package com.example.prayertimes

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.icu.util.IslamicCalendar
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import app.location.PrayerTimesCalculator
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import com.example.prayertimes.data.datastore.settingsPreferences
import com.example.prayertimes.data.local.AppDatabase
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.CalculationMethodOption
import com.example.prayertimes.data.model.HadithData
import com.example.prayertimes.data.model.MadhabOption
import com.example.prayertimes.data.model.Prayer
import com.example.prayertimes.data.model.PrayerRecord
import com.example.prayertimes.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notification.HijriMonths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** Issue 5: Home's times, dates, next prayer, offered marks, timetable, hadith, quick actions and battery prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeTest {
    /**
     * An empty rule: it queries whichever MainActivity the test launches.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context get() = AppTestSupport.context
    /**
     * Fetched on every use from AppDatabase's shared instance rather than held by the test.
     */
    private val dao get() = AppDatabase.getDatabase(context).prayerRecordDao()
    /**
     * Captured when the instance is built, which happens before setUp changes the default, so
     * tearDown can restore the original zone.
     */
    private val zone = TimeZone.getDefault()

    @Before fun setUp() {
        // Riyadh's zone is Makkah's, so formatted times, "today" and day boundaries match where
        // the expected times are computed.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"))
        AppTestSupport.freshViewModelFactory()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Clears every setting, including the battery prompt's dismissed flag, which would
        // otherwise carry over from an earlier test.
        runBlocking { context.settingsPreferences.edit { it.clear() } }
    }

    @After fun tearDown() = TimeZone.setDefault(zone)

    // ---- jobs, from the app's start ----

    @Test fun showsTodaysTimesDatesAndACountdownThatMoves() {
        // Minutes per prayer in the order of the names below. Sunrise gets 0.
        val offsets = listOf(3, 0, -2, 4, 1, -5)
        AppTestSupport.seedSettings {
            updateCalculationMethod(CalculationMethodOption.EGYPTIAN)
            updateMadhab(MadhabOption.HANAFI)
            listOf("fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha").forEachIndexed { i, p -> updatePrayerOffset(p, offsets[i]) }
            updateUse24hrFormat(true)
        }
        // Uses the "HH:mm" pattern because the seeded settings turn on 24-hour format.
        val (times, next) = expectedToday(CalculationMethod.EGYPTIAN, Madhab.HANAFI, offsets, "HH:mm")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForHome()
            // Home uses the Umm al-Qura calculation and HijriMonths' names, giving text such as "1
            // Ramadan 1446 AH".
            val hijri = IslamicCalendar().apply { calculationType = IslamicCalendar.CalculationType.ISLAMIC_UMALQURA; time = Date() }
            val hijriText = "${hijri[IslamicCalendar.DAY_OF_MONTH]} ${HijriMonths.names[hijri[IslamicCalendar.MONTH]]} ${hijri[IslamicCalendar.YEAR]} AH"
            for (text in listOf(SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault()).format(Date()), hijriText, "Next: ${next.displayName}"))
                compose.onNodeWithText(text).assertExists()
            val left = countdownSeconds()!!
            // The countdown must be within five seconds of the time left until the next prayer's
            // instant, offset included.
            assertTrue("countdown $left s", abs(left - (times[next.ordinal].second - System.currentTimeMillis()) / 1000) <= 5)
            // A failed read counts as the old value, so a missing countdown cannot pass the check
            // that it has decreased.
            AppTestSupport.waitFor { (countdownSeconds() ?: left) < left }
            // Each row must be reachable with the shown name and expected time together.
            Prayer.entries.forEach { scrollToRow(it, times[it.ordinal].first) }
        }
    }

    @Test fun anOfferedMarkIsStoredAndShownAfterARestartAndTheBatteryPromptOpensItsSettingsOnce() {
        AppTestSupport.seedSettings()
        val (times, next) = expectedToday()
        // Sunrise is left out of the candidates. The chosen prayer is the first of the five that
        // is not the next one.
        val prayer = listOf(Prayer.FAJR, Prayer.DHUHR, Prayer.ASR, Prayer.MAGHRIB, Prayer.ISHA).first { it != next }
        val time = times[prayer.ordinal].first
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForHome()
            compose.waitUntil(5_000) { exists(hasText("Battery optimisation is on")) }
            compose.onNodeWithText("Open Settings").performScrollTo().performClick()
            // The prompt's button starts the system's ignore-battery-optimisations request for
            // this package.
            val opened = startedActivity()!!
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS to "package:${context.packageName}", opened.action to opened.dataString)
            compose.waitUntil(5_000) { !exists(hasText("Battery optimisation is on")) }
            // Opening the settings also stores the prompt as dismissed.
            assertTrue(stored().batteryWarningDismissed)

            scrollToRow(prayer, time).performClick()
            compose.onNodeWithText("Mark as offered").performScrollTo().performClick()
            AppTestSupport.waitFor { records().isNotEmpty() }
            // The record holds today's yyyy-MM-dd key, the prayer's enum name and true. The
            // timestamp is zeroed because it is the write time.
            assertEquals(listOf(PrayerRecord(todayKey(), prayer.name, true, 0)), records().map { it.copy(timestamp = 0) })
            compose.waitUntil(5_000) { exists(row(prayer, time) and hasContentDescription("Offered")) }
        }
        // A second launch in the same process: the mark must come back from the database, and the
        // dismissed prompt must stay hidden and open nothing.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForHome()
            scrollToRow(prayer, time)
            compose.waitUntil(5_000) { exists(row(prayer, time) and hasContentDescription("Offered")) }
            compose.onNodeWithText("Battery optimisation is on").assertDoesNotExist()
            assertNull(startedActivity())
        }
    }

    @Test fun theMonthlyTimetableShowsOtherDaysTimes() {
        AppTestSupport.seedSettings()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForHome()
            compose.onAllNodesWithContentDescription("More sections")[0].performClick()
            compose.onNodeWithText("Monthly Timetable").performClick()
            val month = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            compose.waitUntil(5_000) { exists(hasText(month.format(Date()))) }
            // Sets the day to 1 before adding the month so the result is always the first of next
            // month. For example, 31 January becomes 1 January and then 1 February.
            val firstOfNext = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
            compose.onNodeWithContentDescription("Next Month").performClick()
            compose.onNodeWithText(month.format(firstOfNext.time)).assertExists()
            val label = SimpleDateFormat("EEE d", Locale.getDefault()).format(firstOfNext.time)
            val fmt = SimpleDateFormat("hh:mm a", Locale.getDefault())
            // The row must read the day label followed by adhan's six times for that day, left to
            // right, in 12-hour format.
            assertEquals(listOf(label) + adhanDay(firstOfNext).map { fmt.format(Date(it)) }, rowTexts(label))
            compose.onNodeWithContentDescription("Previous Month").performClick()
            compose.onNodeWithText(month.format(Date())).assertExists()
        }
    }

    @Test fun hadithShareCopyMosquesAndDismissingTheBatteryPrompt() {
        AppTestSupport.seedSettings()
        val (times, _) = expectedToday()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForHome()
            compose.waitUntil(5_000) { exists(hasText("Dismiss")) }
            compose.onNodeWithText("Dismiss").performScrollTo().performClick()
            compose.waitUntil(5_000) { !exists(hasText("Battery optimisation is on")) }
            assertTrue(stored().batteryWarningDismissed)
            // Dismissing hides the prompt and stores the flag, like Open Settings, but starts no
            // activity.
            assertNull(startedActivity())

            // Hadith of the day: day of year modulo the count. For example, day 45 with 40 hadiths
            // gives index 5.
            val hadith = HadithData.hadiths[Calendar.getInstance()[Calendar.DAY_OF_YEAR] % HadithData.hadiths.size]
            // performScrollToNode fails if no list item matches, so this asserts the hadith is
            // shown.
            list().performScrollToNode(hasText(hadith.text))

            list().performScrollToNode(hasText("Share"))
            compose.onNodeWithText("Share").performClick()
            val chooser = startedActivity()!!
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            val shared = send.getStringExtra(Intent.EXTRA_TEXT)!!
            assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to send.action)
            // The shared text starts with the city line and includes Isha's time in the default
            // 12-hour format.
            assertTrue(shared, shared.startsWith("Prayer times for Makkah\n") && "Isha: ${times[Prayer.ISHA.ordinal].first}" in shared)

            compose.onNodeWithText("Mosques").performClick()
            val maps = startedActivity()!!
            // Mosques opens a map search view centred on the saved coordinates.
            assertEquals(Intent.ACTION_VIEW to "https://www.google.com/maps/search/masjid/@21.4225,39.8262,15z", maps.action to maps.dataString)

            list().performScrollToNode(hasText("Copy Times"))
            compose.onNodeWithText("Copy Times").performClick()
            val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
            // Copy Times puts exactly the same text on the clipboard as Share sends.
            assertEquals(shared, clip.getItemAt(0).text.toString())
            assertEquals("Prayer times copied", ShadowToast.getTextOfLatestToast())
        }
    }

    // ---- rules ----

    @Test fun anotherDaysTimesCarryThatDaysDatesInTwelveHourFormat() {
        // Noon on 1 March 2025, a day whose Hijri date is known.
        val day = at(2025, 3, 1, 12, 0)
        val times = PrayerTimesCalculator.getDailyPrayerTimes(makkah(), day.time)
        assertEquals("Saturday, March 1, 2025" to "1 Ramadan 1446 AH", times.gregorianDate to times.hijriDate)
        val fmt = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // With default settings, times are formatted as "hh:mm a".
        assertEquals(adhanDay(day).map { fmt.format(Date(it)) }, times.prayers.map { it.formattedTime })
    }

    @Test fun methodMadhabAndOffsetsReachEachTimeButSunriseKeepsItsOwn() {
        val day = at(2025, 3, 1, 12, 0)
        val settings = makkah().copy(calculationMethod = CalculationMethodOption.EGYPTIAN, madhab = MadhabOption.HANAFI,
            fajrOffset = 3, dhuhrOffset = -2, asrOffset = 4, maghribOffset = 1, ishaOffset = -5)
        // Expected minutes are adhan's instants truncated to whole minutes plus each offset.
        // Sunrise is paired with 0 because the settings give it no offset.
        val expected = adhanDay(day, CalculationMethod.EGYPTIAN, Madhab.HANAFI).zip(listOf(3, 0, -2, 4, 1, -5)) { t, m -> t / 60_000 + m }
        assertEquals(expected, PrayerTimesCalculator.getDailyPrayerTimes(settings, day.time).prayers.map { it.time.toEpochMilliseconds() / 60_000 })
    }

    @Test fun nextPrayerIsTheFirstTimeAfterNowAndAfterIshaTomorrowsFajr() {
        // At 13:00 Dhuhr has passed and Asr has not.
        val afternoon = PrayerTimesCalculator.getDailyPrayerTimes(makkah(), at(2025, 3, 1, 13, 0).time)
        assertEquals(Prayer.ASR, afternoon.nextPrayer)
        assertEquals(listOf(Prayer.ASR), afternoon.prayers.filter { it.isNext }.map { it.prayer })
        // Fajr, sunrise and Dhuhr are passed. Asr and the rest are not.
        assertEquals(listOf(true, true, true, false, false, false), afternoon.prayers.map { it.isPassed })

        val late = at(2025, 3, 1, 23, 30)
        val night = PrayerTimesCalculator.getDailyPrayerTimes(makkah(), late.time)
        val tomorrowsFajr = adhanDay(at(2025, 3, 2, 12, 0))[0]
        // After Isha the next prayer is tomorrow's Fajr, and the time until it is compared in
        // whole minutes from the 23:30 instant.
        assertEquals(Prayer.FAJR to (tomorrowsFajr - late.timeInMillis) / 60_000, night.nextPrayer to night.timeUntilNextMs / 60_000)
        assertEquals(tomorrowsFajr / 60_000, night.prayers[0].time.toEpochMilliseconds() / 60_000)
        // Slot 0 now holds tomorrow's Fajr, so it is the only one not passed.
        assertEquals(listOf(false, true, true, true, true, true), night.prayers.map { it.isPassed })
        assertTrue(night.prayers[0].isNext)
    }

    @Test fun onlyTodaysOfferedRecordsMarkTodaysPrayers() {
        AppTestSupport.seedSettings()
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 86_400_000))
        io {
            // Only this record should mark a prayer: the ASR record is not offered, and the FAJR
            // one belongs to yesterday.
            dao.insertOrUpdate(PrayerRecord(todayKey(), "DHUHR", true, 1))
            dao.insertOrUpdate(PrayerRecord(todayKey(), "ASR", false, 1))
            dao.insertOrUpdate(PrayerRecord(yesterday, "FAJR", true, 1))
        }
        val vm = HomeViewModel(context as Application)
        // Waits until any mark appears, then checks that it is Dhuhr alone.
        AppTestSupport.waitFor { vm.prayerTimes.value?.prayers?.any { it.isOffered } == true }
        assertEquals(listOf(Prayer.DHUHR), vm.prayerTimes.value!!.prayers.filter { it.isOffered }.map { it.prayer })
        // This view model is owned by no ViewModelStore, so its scope is cancelled by hand to stop
        // its coroutines once the test ends.
        vm.viewModelScope.cancel()
    }

    @Test fun withoutASavedPlaceThereAreNoTimesAndNoCountdown() {
        // No seedSettings here, and setUp cleared the settings, so there is no saved place.
        val vm = HomeViewModel(context as Application)
        AppTestSupport.waitFor { !vm.isLoading.value }
        // Lets any updates still pending after loading land before the values are read.
        AppTestSupport.idle()
        assertEquals(null to "", vm.prayerTimes.value to vm.countdown.value)
        vm.viewModelScope.cancel()
    }

    // ---- helpers ----

    private fun makkah() = AppSettings(latitude = 21.4225, longitude = 39.8262, cityName = "Makkah", isLocationSet = true)

    /**
     * clear() zeroes the fields not set, including seconds and milliseconds. The month argument is
     * 1-based.
     */
    private fun at(y: Int, m: Int, d: Int, h: Int, min: Int): Calendar = Calendar.getInstance().apply { clear(); set(y, m - 1, d, h, min) }

    /** Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha of [day] in Makkah, straight from adhan (whole minutes plus the clock's stray milliseconds). */
    private fun adhanDay(day: Calendar, method: CalculationMethod = CalculationMethod.MUSLIM_WORLD_LEAGUE, madhab: Madhab = Madhab.SHAFI): List<Long> {
        val params = method.parameters.also { it.madhab = madhab }
        // DateComponents takes a 1-based month, hence Calendar's 0-based month plus one.
        val p = PrayerTimes(Coordinates(21.4225, 39.8262), DateComponents(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH]), params)
        return listOf(p.fajr, p.sunrise, p.dhuhr, p.asr, p.maghrib, p.isha).map { it.time }
    }

    /** Today's six (shown text, instant) pairs and the next prayer; after Isha the list holds tomorrow's Fajr. */
    private fun expectedToday(
        method: CalculationMethod = CalculationMethod.MUSLIM_WORLD_LEAGUE, madhab: Madhab = Madhab.SHAFI,
        offsets: List<Int> = List(6) { 0 }, pattern: String = "hh:mm a",
    ): Pair<List<Pair<String, Long>>, Prayer> {
        val now = System.currentTimeMillis()
        // Offsets are minutes, applied in milliseconds.
        val times = adhanDay(Calendar.getInstance(), method, madhab).mapIndexed { i, t -> t + offsets[i] * 60_000L }.toMutableList()
        // Index of the first instant after now, or -1 once Isha has passed.
        var next = times.indexOfFirst { it > now }
        if (next < 0) {
            next = 0
            // After Isha, Fajr's slot gets tomorrow's Fajr, with its offset, and becomes the next
            // prayer.
            times[0] = adhanDay(Calendar.getInstance().apply { add(Calendar.DATE, 1) }, method, madhab)[0] + offsets[0] * 60_000L
        }
        val fmt = SimpleDateFormat(pattern, Locale.getDefault())
        // Maps the index to Prayer.entries, so entries must follow the same six-slot order.
        return times.map { fmt.format(Date(it)) to it } to Prayer.entries[next]
    }

    /** Waits for Home's times, then forgets any activity the start itself opened. */
    private fun waitForHome() {
        compose.waitUntil(15_000) { exists(hasText("Today's Prayers")) && exists(hasText("Next Prayer")) }
        // Each call pops one queued intent, so the loop ends once the queue is empty.
        while (startedActivity() != null) Unit
    }

    private fun exists(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /**
     * The first scrollable node is Home's list.
     */
    private fun list() = compose.onAllNodes(hasScrollToNodeAction()).onFirst()

    /**
     * Matches a merged row that carries both texts and is clickable, which excludes other places
     * where the name or the time appears alone.
     */
    private fun row(prayer: Prayer, time: String) = hasText(prayer.displayName) and hasText(time) and hasClickAction()

    /**
     * Scrolls the row into view, then returns it for further actions.
     */
    private fun scrollToRow(prayer: Prayer, time: String) = row(prayer, time).let { list().performScrollToNode(it); compose.onNode(it) }

    /**
     * A node without text gives an empty list.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The "in HH:MM:SS" of the next-prayer card, in seconds. */
    private fun countdownSeconds(): Long? = compose.onAllNodes(hasText("in ", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap(::texts).firstNotNullOfOrNull { Regex("in (\\d\\d):(\\d\\d):(\\d\\d)").matchEntire(it) }
        ?.destructured?.let { (h, m, s) -> h.toLong() * 3600 + m.toLong() * 60 + s.toLong() }

    /** The texts on the same line as [label], left to right. */
    private fun rowTexts(label: String): List<String> {
        // The label's vertical span. A node belongs to the row when its centre lies inside that
        // span.
        val band = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot
        // An empty substring matches every node that has text.
        return compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .filter { it.boundsInRoot.center.y in band.top..band.bottom }.sortedBy { it.boundsInRoot.left }.flatMap(::texts)
    }

    /**
     * The date in the default zone, which setUp made Riyadh's.
     */
    private fun todayKey() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /**
     * Runs Room calls on Dispatchers.IO, off the test's main thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun records() = runBlocking(Dispatchers.IO) { dao.getAllRecords().first() }

    /**
     * Reads the current settings through SettingsDataStore's flow.
     */
    private fun stored() = runBlocking { com.example.prayertimes.data.datastore.SettingsDataStore(context).settingsFlow.first() }

    /**
     * Pops the oldest activity started and not yet read, or returns null when none is left.
     */
    private fun startedActivity(): Intent? = shadowOf(context as Application).nextStartedActivity
}
