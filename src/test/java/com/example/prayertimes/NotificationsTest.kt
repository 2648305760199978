/*
 * Robolectric tests of the app's notification jobs: prayer alarms, early reminders, daily hadith,
 * Jummah and Kahf reminders, and the azan. Some tests seed settings and launch MainActivity so the
 * app schedules its own WorkManager unique works; others call NotificationScheduler.schedule with
 * a fixed clock value. The tests then find works by unique name, force their delays as met through
 * the test driver, and read the shadow NotificationManager and the application's queue of started
 * services. Settings are cleared and the test WorkManager is re-created before each test, and any
 * launched activity is closed afterwards.
 */
package com.example.prayertimes

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.location.PrayerTimesCalculator
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.datastore.settingsPreferences
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.HadithData
import com.example.prayertimes.data.model.Prayer
import com.example.prayertimes.service.AzanService
import com.example.prayertimes.worker.JummahReminderWorker
import com.example.prayertimes.worker.NotificationScheduler
import com.example.prayertimes.worker.PrayerAlarmWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.Calendar

/** Issue 16: prayer alarms with the azan, daily hadith, Jummah and Kahf reminders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NotificationsTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context get() = AppTestSupport.context
    private val workManager get() = WorkManager.getInstance(context)
    /**
     * The five daily prayers; any other Prayer value the calculator returns is filtered out by
     * this list.
     */
    private val prayers = listOf(Prayer.FAJR, Prayer.DHUHR, Prayer.ASR, Prayer.MAGHRIB, Prayer.ISHA)
    /**
     * Kept so tearDown can close whatever activity startApp launched.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Empties the preferences store, so each test starts from default settings and seeds only
        // what it needs.
        runBlocking { context.settingsPreferences.edit { it.clear() } }
    }

    /** Ends the activity, so that its view models stop re-scheduling from the shared settings store. */
    @After fun tearDown() { scenario?.close() }

    // ---- jobs, from the README's start ----

    @Test fun prayerAlarmsAreEnqueuedForTheDaysEnabledPrayers() {
        val store = AppTestSupport.seedSettings { updatePrayerNotification("dhuhr", false) }
        startApp()
        val now = System.currentTimeMillis()
        // Recomputes today's times from the stored settings and keeps the five prayers whose time
        // is still ahead of now.
        val due = PrayerTimesCalculator.getDailyPrayerTimes(settings(store), null).prayers
            .filter { it.prayer in prayers && it.time.toEpochMilliseconds() > now }.map { it.prayer }
        // All five prayers have passed once Isha is over, so this test can only run before then.
        assertTrue("some prayer is still to come", due.isNotEmpty())
        for (prayer in prayers) {
            val enqueued = pending("prayer_alarm_" + prayer.name.lowercase()) != null
            // An alarm is expected only for a prayer that is still due and is not Dhuhr, which the
            // seed turned off. At 14:00, for example, Asr, Maghrib and Isha are expected and Fajr
            // and Dhuhr are not.
            assertEquals("alarm of $prayer", prayer != Prayer.DHUHR && prayer in due, enqueued)
        }
    }

    @Test fun aDuePrayerAlarmPostsItsNotificationAndStartsTheAzanWithItsSound() {
        AppTestSupport.seedSettings { listOf("fajr", "dhuhr", "asr", "maghrib", "isha").forEach { updatePrayerSound(it, "Madinah") } }
        startApp()
        // Pairs each prayer's display name with its pending alarm and takes the first prayer that
        // has one. The name then builds the "$name Prayer" title looked up below.
        val (name, work) = prayers.map { it.displayName to pending("prayer_alarm_" + it.name.lowercase()) }.first { it.second != null }
        runToSuccess(work!!)
        val posted = notification("$name Prayer")
        assertEquals("prayer_reminders", posted.channelId)
        // single() requires exactly one AzanService start among the services queued since the test
        // began.
        val azan = startedServices().single { it.component?.className == AzanService::class.java.name }
        assertEquals(name, azan.getStringExtra(AzanService.EXTRA_PRAYER_NAME))
        // The "Madinah" sound seeded for every prayer must reach the service through its extra.
        assertEquals("Madinah", azan.getStringExtra(AzanService.EXTRA_AZAN_SOUND))
    }

    @Test fun missingInputFailsTheWorkerWithoutANotification() = runBlocking {
        // The input has a time but no "prayer_name", which the worker needs.
        val alarm = TestListenableWorkerBuilder<PrayerAlarmWorker>(context).setInputData(workDataOf("prayer_time" to "05:00")).build()
        assertEquals(ListenableWorker.Result.failure(), alarm.doWork())
        // The Jummah worker is built with no input at all, and must fail too.
        assertEquals(ListenableWorker.Result.failure(), TestListenableWorkerBuilder<JummahReminderWorker>(context).build().doWork())
        assertTrue(shadowOf(notificationManager()).allNotifications.isEmpty())
        assertTrue(startedServices().isEmpty())
    }

    /**
     * Needs seedSettings' defaults to leave all four reminders on, since each must be pending for
     * the run below.
     */
    @Test fun enabledRemindersArePostedWhenTheyRun() {
        val store = AppTestSupport.seedSettings()
        startApp()
        // pending(name)!! fails the test at once if any reminder was not scheduled.
        for (name in listOf("daily_hadith", "jummah_reminder", "kahf_thursday", "kahf_friday")) runToSuccess(pending(name)!!)
        // The hadith shown is picked by day of year modulo the list size. With 40 hadiths, day 45
        // would select index 5.
        val hadith = HadithData.hadiths[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % HadithData.hadiths.size]
        val daily = notification("Daily Hadith")
        assertEquals("hadith_reminders", daily.channelId)
        assertEquals("${hadith.text} — ${hadith.source}", daily.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val dhuhr = PrayerTimesCalculator.getDailyPrayerTimes(settings(store), null).prayers.first { it.prayer == Prayer.DHUHR }
        // The Jummah text carries today's Dhuhr time as formatted by the calculator from the
        // stored settings.
        assertEquals("Jummah prayer at ${dhuhr.formattedTime}", notification("Jummah Mubarak! 🕌").extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("kahf_reminders", notification("Read Surah Al-Kahf tonight 📖").channelId)
        // Both Kahf reminders post on "kahf_reminders"; only their titles tell the Thursday and
        // Friday ones apart.
        assertEquals("kahf_reminders", notification("Surah Al-Kahf Reminder").channelId)
    }

    @Test fun disabledRemindersAreNotScheduled() {
        AppTestSupport.seedSettings {
            updateHadithNotificationEnabled(false); updateJummahReminder(false); updateKahfReminder(false)
        }
        startApp()
        // Shows scheduling did run, so the nulls below can only come from the disabled flags.
        assertTrue(pending("prayer_alarm_isha") != null || pending("prayer_alarm_fajr") != null) // the app did schedule
        for (name in listOf("daily_hadith", "jummah_reminder", "kahf_thursday", "kahf_friday")) assertNull(name, pending(name))
    }

    // ---- rules the jobs rest on ----

    @Test fun silentAlarmPostsWithoutAzanAndAMissingSoundPlaysMakkah() = runBlocking {
        // Built and run directly, with no scheduling, so the input data is exactly what the worker
        // receives.
        val silent = TestListenableWorkerBuilder<PrayerAlarmWorker>(context)
            .setInputData(workDataOf("prayer_name" to "Asr", "prayer_time" to "15:30", "azan_sound" to "Silent")).build()
        assertEquals(ListenableWorker.Result.success(), silent.doWork())
        // The text puts the passed time in parentheses after the prayer name.
        assertEquals("It's time for Asr prayer (15:30)", notification("Asr Prayer").extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertTrue(startedServices().isEmpty())

        // Only a name is given, with no time and no sound; the result is not checked, only the
        // sound used.
        TestListenableWorkerBuilder<PrayerAlarmWorker>(context).setInputData(workDataOf("prayer_name" to "Isha")).build().doWork()
        // The silent run started no service, so the only queued start is this one, and a missing
        // sound falls back to "Makkah".
        assertEquals("Makkah", startedServices().single().getStringExtra(AzanService.EXTRA_AZAN_SOUND))
    }

    @Test fun azanServicePlaysTheChosenSoundThenStopsItselfAndSilentPlaysNothing() {
        // Every MediaPlayer source reports a duration of 2,000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects the shadow of each MediaPlayer created, so the test can count players and read
        // their source and state.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }

        // create() then startCommand with flags 0 and start id 1; get() returns the running
        // service.
        val played = Robolectric.buildService(AzanService::class.java, azanIntent("Al-Aqsa")).create().startCommand(0, 1).get()
        // The foreground notification's title comes from the "Fajr" prayer-name extra of
        // azanIntent.
        assertEquals("Fajr Azan", shadowOf(played).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // "Al-Aqsa" must select the raw resource azan_alaqsa.
        assertEquals(R.raw.azan_alaqsa, players.single().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        // The player reports 2,000 ms of sound, so the service is expected to have stopped itself
        // once AppTestSupport.idle(500, 6) has run.
        AppTestSupport.idle(500, 6)
        assertTrue("stops when the azan has played", shadowOf(played).isStoppedBySelf)

        val silent = Robolectric.buildService(AzanService::class.java, azanIntent("Silent")).create().startCommand(0, 2).get()
        assertTrue(shadowOf(silent).isStoppedBySelf)
        // Still one player: the silent start stops itself without creating a MediaPlayer.
        assertEquals(1, players.size)
    }

    @Test fun jummahAndKahfFallOnTheirWeekdaysAndAnEarlyReminderIsSilent() {
        // Fixed Makkah coordinates make the prayer times independent of stored settings.
        // earlyReminderMins adds a second alarm 10 minutes before each prayer.
        val settings = AppSettings(latitude = 21.4225, longitude = 39.8262, cityName = "Makkah", isLocationSet = true, earlyReminderMins = 10)
        val now = System.currentTimeMillis()
        // Passing now explicitly lets every initial delay below be turned back into a wall-clock
        // time.
        NotificationScheduler.schedule(context, settings, now)
        val times = PrayerTimesCalculator.getDailyPrayerTimes(settings, null).prayers
        // Turns a unique work's initial delay back into the moment it falls due. single() requires
        // exactly one work under that name.
        fun at(name: String) = Calendar.getInstance().apply { timeInMillis = now + workManager.getWorkInfosForUniqueWork(name).get().single().initialDelayMillis }
        fun clock(prayer: Prayer) = Calendar.getInstance().apply { timeInMillis = times.first { it.prayer == prayer }.time.toEpochMilliseconds() }

        val jummah = at("jummah_reminder"); val dhuhr = clock(Prayer.DHUHR)
        assertEquals(Calendar.FRIDAY, jummah.get(Calendar.DAY_OF_WEEK))
        // Jummah is one hour before Dhuhr: a Dhuhr at 12:25 gives 11:25 on the Friday. Only hour
        // and minute are compared, since today's Dhuhr stands in for Friday's.
        assertEquals(dhuhr.get(Calendar.HOUR_OF_DAY) - 1 to dhuhr.get(Calendar.MINUTE), jummah.get(Calendar.HOUR_OF_DAY) to jummah.get(Calendar.MINUTE))
        val thursday = at("kahf_thursday"); val maghrib = clock(Prayer.MAGHRIB)
        assertEquals(Calendar.THURSDAY, thursday.get(Calendar.DAY_OF_WEEK))
        // Only the hour is compared with Maghrib's, not the minute.
        assertEquals(maghrib.get(Calendar.HOUR_OF_DAY), thursday.get(Calendar.HOUR_OF_DAY))
        assertEquals(Calendar.FRIDAY to 9, at("kahf_friday").let { it.get(Calendar.DAY_OF_WEEK) to it.get(Calendar.HOUR_OF_DAY) })

        // The early reminder of a prayer still to come runs 10 minutes before it, as a notification only.
        val next = times.first { it.prayer in prayers && it.time.toEpochMilliseconds() - 10 * 60_000L > now }
        // The early alarm is a separate unique work named after the prayer's alarm plus ".early".
        val early = pending("prayer_alarm_${next.prayer.name.lowercase()}.early")!!
        // (adhan's times keep the milliseconds of the clock they were computed at, hence the 1 s margin)
        assertEquals((next.time.toEpochMilliseconds() - 10 * 60_000L - now).toDouble(), early.initialDelayMillis.toDouble(), 1_000.0)
        runToSuccess(early)
        // The early text adds ", in 10 min" after the prayer time inside the parentheses.
        assertEquals("It's time for ${next.name} prayer (${next.formattedTime}, in 10 min)",
            notification("${next.name} Prayer").extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertTrue(startedServices().isEmpty())

        // Turning the prayer off cancels both of its alarms.
        NotificationScheduler.schedule(context, settings.copy(fajrNotif = false, dhuhrNotif = false, asrNotif = false, maghribNotif = false, ishaNotif = false), now)
        assertNull(pending("prayer_alarm_${next.prayer.name.lowercase()}"))
        // pending finds only ENQUEUED work, so null here means the early alarm is no longer
        // waiting.
        assertNull(pending("prayer_alarm_${next.prayer.name.lowercase()}.early"))
    }

    // ---- helpers ----

    private fun startApp() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // A selectable node reading "Settings" signals the home screen is up, after which the app
        // has had the chance to schedule its work.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Settings") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
    }

    private fun settings(store: SettingsDataStore): AppSettings = runBlocking { store.settingsFlow.first() }

    /** The enqueued (not yet run) work of a unique name, or null. */
    private fun pending(name: String): WorkInfo? =
        workManager.getWorkInfosForUniqueWork(name).get().singleOrNull { it.state == WorkInfo.State.ENQUEUED }

    /** Lets a delayed work run now, as when its time comes, and waits for it to succeed. */
    private fun runToSuccess(work: WorkInfo) {
        // The test driver treats the initial delay as elapsed, so WorkManager runs the work as if
        // its time had come.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work.id)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s. A worker that fails never reaches SUCCEEDED, so the
        // loop ends at the assertion once the deadline passes.
        while (workManager.getWorkInfoById(work.id).get()!!.state != WorkInfo.State.SUCCEEDED) {
            assertTrue("${work.tags} did not succeed", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun notificationManager() = context.getSystemService(NotificationManager::class.java)

    /**
     * single() fails when no notification, or more than one, carries that title.
     */
    private fun notification(title: String): Notification =
        shadowOf(notificationManager()).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }

    /**
     * nextStartedService consumes queued intents one at a time and returns null when none are
     * left, ending the sequence. A second call therefore sees only services started since the
     * first.
     */
    private fun startedServices(): List<Intent> =
        generateSequence { shadowOf(context as Application).nextStartedService }.toList()

    /**
     * Every azan intent names "Fajr", which the foreground notification title above relies on.
     */
    private fun azanIntent(sound: String) = Intent(context, AzanService::class.java)
        .putExtra(AzanService.EXTRA_PRAYER_NAME, "Fajr").putExtra(AzanService.EXTRA_AZAN_SOUND, sound)
}
