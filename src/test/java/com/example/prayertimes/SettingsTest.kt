/*
 * Drives the real MainActivity under Robolectric through its Settings tab and checks that each
 * change reaches the settings store, survives an activity recreate, and takes effect elsewhere:
 * prayer times on Home, WorkManager reminders, posted notifications, azan preview playback, font
 * scale and started intents. Every test begins with a test WorkManager, a cleared preferences
 * store and freshly seeded settings, so the screen and the store agree at launch. The store is
 * written asynchronously, so the helpers poll it until the expected values appear. Switches are
 * found by row geometry, and tabs are opened only once the bottom bar has composed. One test calls
 * the offset-step action directly, with no UI.
 */
package com.example.prayertimes

import android.app.Application
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.location.PrayerTimesCalculator
import app.ui.composables.CounterStepAction
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.datastore.settingsPreferences
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.CalculationMethodOption
import com.example.prayertimes.data.model.MadhabOption
import com.example.prayertimes.data.model.Prayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Issue 4: every setting is stored, read back and used; the About screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {
    /**
     * An empty rule is used because ActivityScenario launches the activity itself; the rule only
     * attaches to the compose hierarchy that activity creates.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A getter, so every use reads the shared test context at that moment.
     */
    private val context get() = AppTestSupport.context
    /**
     * Assigned in setUp before each test; read() polls it.
     */
    private lateinit var store: SettingsDataStore

    /**
     * The order matters. WorkManager must exist before the activity schedules work. The
     * preferences must be cleared before seeding so that values written by an earlier test in the
     * same process cannot leak in.
     */
    @Before fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        runBlocking { context.settingsPreferences.edit { it.clear() } }
        store = AppTestSupport.seedSettings(city = "Mecca") // not an azan name
    }

    /**
     * Changes the method, the madhab and the Fajr offset, checks they are stored and still
     * selected after a recreate, and checks that Home shows the recomputed Fajr and Asr times.
     */
    @Test fun calculationSettingsAreKeptAndGiveHomeItsTimes() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTab("Settings")
            // onFirst tolerates a section title that also appears on other nodes; only its
            // existence is checked.
            for (section in listOf("Location", "Calculation", "Notifications", "Ramadan", "Appearance", "Quran", "About"))
                compose.onAllNodesWithText(section).onFirst().assertExists()
            // Clicking the method currently shown lets the next click pick Egyptian.
            compose.onNodeWithText("Muslim World League").performScrollTo().performClick()
            compose.onNodeWithText("Egyptian").performClick()
            compose.onNodeWithText("Hanafi").performScrollTo().performClick()
            compose.onAllNodesWithContentDescription("Increase").onFirst().performScrollTo().performClick() // Fajr
            // Waiting for fajrOffset 1 makes sure the last of the three writes has landed before
            // the method and madhab are compared.
            val stored = stored { it.fajrOffset == 1 }
            assertEquals(CalculationMethodOption.EGYPTIAN to MadhabOption.HANAFI, stored.calculationMethod to stored.madhab)
            assertEquals(1, stored.fajrOffset)

            // Recreate destroys and rebuilds the activity, so everything asserted next must have
            // been read back from the store.
            scenario.recreate()
            openTab("Settings")
            compose.onNodeWithText("Egyptian").assertExists()
            // The isSelectable matcher picks the madhab option itself, not any other text that
            // says Hanafi.
            compose.onNode(hasText("Hanafi") and isSelectable()).assertIsSelected()
            compose.onNodeWithText("+1 min").assertExists()

            openTab("Home")
            // Expected times come from the same calculator. The baseline keeps only the location,
            // so any difference comes from the method, the madhab and the offset.
            val times = PrayerTimesCalculator.getDailyPrayerTimes(stored, null).prayers
            val before = PrayerTimesCalculator.getDailyPrayerTimes(AppSettings(latitude = stored.latitude, longitude = stored.longitude), null).prayers
            for (prayer in listOf(Prayer.FAJR, Prayer.ASR)) {
                val shown = times.first { it.prayer == prayer }.formattedTime
                // If the time did not move, the scroll check below would prove nothing, so the
                // difference is asserted first.
                assertTrue("$prayer moves", shown != before.first { it.prayer == prayer }.formattedTime)
                // performScrollToNode fails when no item carries that text, so this is the check
                // that Home shows the new time.
                compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(shown))
            }
        }
    }

    /**
     * Turns off the Fajr, hadith, Jummah and Kahf notifications, picks a 10-minute early reminder
     * and a 21:30 hadith time, then checks storage, cancelled work, a test notification and
     * persistence.
     */
    @Test fun notificationSettingsAreKeptAndRescheduleTheReminders() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTab("Settings")
            // The seeded settings schedule the Jummah reminder at launch. Seeing ENQUEUED here
            // means the later "not ENQUEUED" check really shows a cancellation.
            assertEquals(WorkInfo.State.ENQUEUED, work("jummah_reminder"))
            showPrayerList()
            // The first Test button sits on Fajr's row, so the switch beside it is Fajr's
            // notification switch.
            switchBeside(compose.onAllNodesWithText("Test").onFirst()).performClick() // Fajr
            for (title in listOf("Daily hadith", "Jummah reminder", "Surah Al-Kahf reminder")) switchBeside(compose.onNodeWithText(title)).performClick()
            // Clicking the current value "Off" lets the next click choose the 10-minute option.
            compose.onNodeWithText("Off").performScrollTo().performClick()
            compose.onNodeWithText("10 min before").performClick()
            compose.onNodeWithText("Change").performScrollTo().performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(21, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Waits until both the new hadith time and the Kahf flag are stored before reading the
            // whole settings object.
            val s = stored { it.hadithNotificationTime == "21:30" && !it.kahfReminder }
            assertEquals(listOf(false, false, false, false, 10, "21:30"),
                listOf(s.fajrNotif, s.hadithNotificationEnabled, s.jummahReminder, s.kahfReminder, s.earlyReminderMins, s.hadithNotificationTime))
            // Any state other than ENQUEUED passes, including null when the unique work has no
            // entry at all.
            for (name in listOf("prayer_alarm_fajr", "daily_hadith", "jummah_reminder", "kahf_friday"))
                assertTrue(name, work(name) != WorkInfo.State.ENQUEUED)

            // The Test button posts through the notification channels of the app.
            showPrayerList()
            compose.onAllNodesWithText("Test").onFirst().performClick()
            // Robolectric's notification manager shadow keeps every posted notification. The title
            // is read from the standard "android.title" extra.
            assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
                .any { it.extras.getCharSequence("android.title").toString() == "Fajr Test" })

            scenario.recreate()
            openTab("Settings")
            // performScrollTo fails when the node is absent, so this also asserts that the stored
            // time is shown after the recreate.
            compose.onNodeWithText("Hadith time: 21:30").performScrollTo()
            compose.onNodeWithText("10 min before").assertExists()
            switchBeside(compose.onNodeWithText("Jummah reminder")).assertIsOff()
        }
    }

    /**
     * Picks Madinah as Fajr's sound, checks it is stored, then previews it. The test checks the
     * one player starts on that resource and ends without any further tap.
     */
    @Test fun azanSoundIsKeptAndItsPreviewStopsByItself() {
        // Robolectric's player needs media info for every source. A 60 s duration means the stop
        // within 3.5 s must come from the app, not from the clip running out.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        // Records the shadow of every player the app creates so its source and state can be
        // inspected.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        ActivityScenario.launch(MainActivity::class.java).use {
            openTab("Settings")
            compose.onNodeWithText("Prayer Sounds").performScrollTo().performClick()
            compose.waitForIdle()
            compose.onAllNodesWithText("Makkah").onFirst().performClick() // Fajr's sound
            compose.onNodeWithText("Madinah").performClick()
            assertEquals("Madinah", stored { it.fajrSound == "Madinah" }.fajrSound)

            // With a manual clock, the preview's timeout can only elapse when the test advances
            // time.
            compose.mainClock.autoAdvance = false
            compose.onAllNodesWithContentDescription("Preview").onFirst().performClick()
            compose.mainClock.advanceTimeByFrame()
            // single() also asserts that exactly one player was created.
            assertEquals(R.raw.azan_madinah, players.single().sourceResId)
            assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
            compose.onNodeWithContentDescription("Stop").assertExists()
            // After 3.5 s of compose time, the Stop icon must be gone and the player must be in
            // END, meaning it was released.
            compose.mainClock.advanceTimeBy(3_500)
            compose.onAllNodesWithContentDescription("Stop").assertCountEquals(0)
            assertEquals(ShadowMediaPlayer.State.END, players.single().state)
        }
    }

    /**
     * Flips dark mode, 24-hour format and Ramadan mode, picks the Large font, then checks storage,
     * persistence, the applied font scale and 24-hour times on Home.
     */
    @Test fun appearanceSettingsAreKeptAndApplied() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTab("Settings")
            // Each click flips its switch once. The expected list below therefore implies the seed
            // had dark mode on and the other two off.
            for (title in listOf("Dark mode", "24-hour format", "Ramadan mode")) switchBeside(compose.onNodeWithText(title)).performClick()
            compose.onNodeWithText("Large").performScrollTo().performClick()
            // A multiplier other than 1 shows that the Large choice has been written.
            val s = stored { it.fontSizeMultiplier != 1f && it.ramadanMode }
            assertEquals(listOf(false, true, true, 1.15f), listOf(s.isDarkMode, s.use24hrFormat, s.ramadanMode, s.fontSizeMultiplier))

            scenario.recreate()
            openTab("Settings")
            switchBeside(compose.onNodeWithText("Dark mode")).assertIsOff()
            switchBeside(compose.onNodeWithText("Ramadan mode")).assertIsOn()
            // The node's density carries the font scale the app applies, so the stored multiplier
            // must show up there, within 0.001.
            assertEquals(1.15f, compose.onNodeWithText("Dark mode").fetchSemanticsNode().layoutInfo.density.fontScale, 0.001f)

            openTab("Home")
            val maghrib = PrayerTimesCalculator.getDailyPrayerTimes(s, null).prayers.first { it.prayer == Prayer.MAGHRIB }.formattedTime
            // Two digits, a colon, two digits: a one-digit hour or an AM/PM suffix would fail the
            // match.
            assertTrue("24-hour time $maghrib", Regex("\\d\\d:\\d\\d").matches(maghrib))
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(maghrib))
        }
    }

    /**
     * Opens About from its Settings row, checks the mail and app-details intents, and checks that
     * Back returns to Settings.
     */
    @Test fun aboutOpensFromSettingsAndStartsItsIntents() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openTab("Settings")
            compose.onNodeWithText("Tap to view more details, developer info, and contact.").performScrollTo().performClick()
            compose.onNodeWithText("Contact the developer").performScrollTo().performClick()
            // Robolectric queues started activities on the application shadow. Each call takes the
            // next one, i.e. the intent fired by the click just before.
            val mail = startedActivity()
            assertEquals(Intent.ACTION_SENDTO to "mailto:contact@app.example", mail.action to mail.dataString)
            compose.onNodeWithText("App settings and permissions").performScrollTo().performClick()
            val appSettings = startedActivity()
            // The app-details intent must name this app's own package in a "package:" URI.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${context.packageName}", appSettings.action to appSettings.dataString)
            compose.onNodeWithContentDescription("Back").performClick()
            // "Calculation" is a Settings section, so finding it shows that Back returned to
            // Settings.
            compose.onNodeWithText("Calculation").assertExists()
        }
    }

    /** The ± buttons of an offset step by one within -30..30 (Increase is kind 2, Decrease kind 3). */
    @Test fun offsetStepsStayWithinThirtyMinutes() {
        val sent = mutableListOf<Int>()
        // The cast throws for any non-Int argument, which would fail the test.
        val record: (Any?) -> Unit = { sent += it as Int }
        // 29 up and -29 down each send a value. 30 up and -30 down send nothing, so only two
        // values arrive.
        for ((value, kind) in listOf(29 to 2, 30 to 2, -29 to 3, -30 to 3)) CounterStepAction(value, record, kind).invoke()
        assertEquals(listOf(30, -30), sent)
    }

    // ---- helpers ----

    private fun openTab(label: String) {
        // Polls for up to 10 s until the tab exists. isSelectable tells the bar item apart from
        // any other text with the same label.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(label) and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(label) and isSelectable()).performClick()
        // Waiting for idle after the click lets the tab's content compose before the caller
        // queries it.
        compose.waitForIdle()
    }

    /** The stored settings once [done] holds for them (the writes run on their own threads, in real time), or after 5 s. */
    private fun stored(done: (AppSettings) -> Boolean): AppSettings {
        // 50 rounds of 100 ms give about 5 s. waitForIdle each round lets compose process pending
        // work. On timeout the latest settings are still returned, so the caller's asserts report
        // the actual values.
        repeat(50) { compose.waitForIdle(); if (done(read())) return read(); Thread.sleep(100) }
        return read()
    }

    /**
     * first() takes the current value of the settings flow, blocking the test thread until it
     * arrives.
     */
    private fun read(): AppSettings = runBlocking { store.settingsFlow.first() }

    /**
     * lastOrNull takes the most recent WorkInfo under the unique name. It gives null when nothing
     * was ever enqueued.
     */
    private fun work(name: String): WorkInfo.State? =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().lastOrNull()?.state

    /**
     * Fails with a message when the click started no activity.
     */
    private fun startedActivity(): Intent = requireNotNull(shadowOf(context as Application).nextStartedActivity) { "no activity started" }

    /** Scrolls the screen to the prayers' notification list (performScrollTo moves only a node's nearest scroller). */
    private fun showPrayerList() {
        // Matches the scrollable list that holds a Test button and scrolls it into view inside the
        // outer screen.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Test"))).performScrollTo()
    }

    /** The switch on the same row as [label] (the rows put their switch at the end, beside the title). */
    private fun switchBeside(label: SemanticsNodeInteraction): SemanticsNodeInteraction {
        // The vertical span of a node in root coordinates, from its top to its bottom.
        fun SemanticsNode.rows() = positionInRoot.y.let { it..it + size.height } // (boundsInRoot comes out empty here)
        val row = label.performScrollTo().fetchSemanticsNode().rows()
        val switches = compose.onAllNodes(isToggleable())
        // Picks the first toggleable whose span overlaps the label's span. For example, a label
        // spanning 500..540 matches a switch spanning 495..545 but not one spanning 560..600.
        val index = switches.fetchSemanticsNodes().indexOfFirst { it.rows().let { s -> s.start < row.endInclusive && s.endInclusive > row.start } }
        // Throws with the label's span when no switch overlaps it.
        check(index >= 0) { "no switch beside $row" }
        return switches[index]
    }
}
