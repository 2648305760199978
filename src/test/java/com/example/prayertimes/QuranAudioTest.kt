/*
 * Drives Quran audio through the real MainActivity and QuranAudioViewModel, with the media service
 * bound for real. Before each test, fake MP3 files are laid out in a temporary folder as
 * reciter/quality/SSSAAA.mp3 and served by a loopback AudioFileServer, whose base URL is saved in
 * settings. The server's request log shows which reciter, quality and ayah were fetched. waitFor
 * advances the main looper so that player callbacks and state changes arrive. tearDown closes the
 * activities and cleared view models, waits for pending settings writes, and only then stops the
 * server.
 */
package com.example.prayertimes

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Player
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import app.audio.state.AudioPlayerState
import app.audio.state.DownloadState
import app.audioserver.AudioFileServer
import app.ui.composables.AudioControlAction
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.datastore.settingsPreferences
import androidx.datastore.preferences.core.edit
import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.data.repository.QuranAudioRepository
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * Quran audio (issue 11): reciter, playback through QuranAudioService (media3, bound for real), the player bar,
 * downloads from the loopback AudioFileServer into the cache, cache size and clearing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuranAudioTest {
    /**
     * An empty compose rule, because activities are started by ActivityScenario and not by the
     * rule.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The folder and all the audio written into it are deleted after each test.
     */
    @get:Rule val tmp = TemporaryFolder()

    private val ctx get() = AppTestSupport.context
    private lateinit var server: AudioFileServer
    private lateinit var root: File

    @Before fun setUp() {
        // Robolectric creates and binds QuranAudioService itself, so the MediaController really connects.
        System.setProperty("robolectric.bindRealServices", "true")
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx)
        AppTestSupport.freshViewModelFactory()
        // Clears any reciter, quality or place that an earlier test stored, since the settings
        // DataStore outlives a test.
        runBlocking { ctx.settingsPreferences.edit { it.clear() } }
        root = tmp.newFolder("audio")
        // Pairs of surah number and ayah count, and only these files exist on the server. For
        // example, 1 to 7 writes 001001.mp3 through 001007.mp3, and 2 to 1 writes only 002001.mp3.
        for ((surah, ayahs) in listOf(1 to 7, 2 to 1, 103 to 3, 104 to 1, 112 to 1, 113 to 5, 114 to 1)) {
            // Surah and ayah are each zero-padded to three digits, so surah 1, ayah 3 becomes
            // alafasy/128/001003.mp3. mkdirs creates the reciter and quality folders first.
            for (ayah in 1..ayahs) File(root, "alafasy/128/%03d%03d.mp3".format(surah, ayah)).apply { parentFile!!.mkdirs() }.writeBytes(MP3)
        }
        server = AudioFileServer(root).start()
        // Points audio URLs at the loopback server, so no test reaches the network.
        AppTestSupport.seedSettings { updateAudioBaseUrl(server.baseUrl) }
    }

    @After fun tearDown() {
        closeAll()
        server.close()
        System.clearProperty("robolectric.bindRealServices")
    }

    // ---- jobs ----

    @Test fun choosingAReciterIsSaved() {
        launch()
        quranTab()
        compose.onNodeWithText("Change").performScrollTo().performClick()
        compose.onNodeWithText("Abdul Basit").performScrollTo().performClick()
        // The reciter list shows a display name, but settings store the enum name.
        waitFor("saved reciter") { stored().selectedReciter == "ABDUL_BASIT" }
        compose.onNodeWithText("Reciter: ABDUL_BASIT").assertExists()
    }

    @Test fun audioQualityChosenInSettingsIsSavedAndPicksTheServerFolder() {
        // Only ayah 1 exists at 64 kbps, so the request path proves that the chosen quality picked
        // the folder.
        File(root, "alafasy/64/001001.mp3").apply { parentFile!!.mkdirs() }.writeBytes(MP3)
        val vm = audioVm(launch())
        tab("Settings")
        compose.onNodeWithText("64 kbps").performScrollTo().performClick()
        waitFor("saved quality") { stored().audioQuality == "64" }
        openSurah("Al-Fatihah")
        ayahPlay(1).performClick()
        // The controller is null until the media session connects, so null counts as not playing.
        waitFor("playing") { vm.controller?.isPlaying == true }
        assertTrue(server.requests.contains("/alafasy/64/001001.mp3"))
    }

    @Test fun playingAnAyahPlaysItThroughTheServiceAndTheBarShowsIt() {
        val vm = audioVm(launch())
        openSurah("Al-Fatihah")
        ayahPlay(1).performClick()
        waitFor("playing") { vm.controller?.isPlaying == true }
        assertTrue(server.requests.contains("/alafasy/128/001001.mp3"))
        assertEquals(1 to 1, vm.playerState.value.let { it.surahNumber to it.ayahNumber })
        barButton("Pause").assertIsDisplayed()
    }

    @Test fun pauseAndResume() {
        val vm = audioVm(launch())
        openSurah("Al-Fatihah")
        ayahPlay(1).performClick()
        waitFor("playing") { vm.controller?.isPlaying == true }
        barButton("Pause").performClick()
        waitFor("paused") { vm.controller?.isPlaying == false }
        barButton("Play").assertIsDisplayed()
        barButton("Play").performClick()
        waitFor("playing again") { vm.controller?.isPlaying == true }
        barButton("Pause").assertIsDisplayed()
    }

    /**
     * From 113:2, Next jumps to the first ayah of surah 114, not to ayah 3, and Back jumps to
     * 112:1.
     */
    @Test fun previousAndNextGoToTheNeighbouringSurahs() {
        val vm = audioVm(launch())
        openSurah("Al-Falaq")
        ayahPlay(2).performClick()
        waitFor("113:2 playing") { vm.playing(113, 2) }
        barButton("Next").performClick()
        waitFor("114:1 playing") { vm.playing(114, 1) }
        assertTrue(server.requests.contains("/alafasy/128/114001.mp3"))
        compose.onAllNodesWithText("An-Nas").onFirst().assertIsDisplayed()

        ayahPlay(2).performClick()
        waitFor("113:2 playing again") { vm.playing(113, 2) }
        barButton("Back").performClick()
        waitFor("112:1 playing") { vm.playing(112, 1) }
        assertTrue(server.requests.contains("/alafasy/128/112001.mp3"))
    }

    @Test fun theReaderSheetChangesTheReciter() {
        // Only ayah 1 exists for the second reciter, so the request shows that the switch
        // restarted the surah with that reciter.
        File(root, "abdul_basit/128/113001.mp3").apply { parentFile!!.mkdirs() }.writeBytes(MP3)
        val vm = audioVm(launch())
        openSurah("Al-Falaq")
        ayahPlay(2).performClick()
        waitFor("113:2 playing") { vm.playing(113, 2) }
        compose.onNodeWithText("Reciter Selection").performClick()
        compose.onNodeWithText("ABDUL_BASIT").performScrollTo().performClick()
        waitFor("113:1 from the new reciter") { server.requests.contains("/abdul_basit/128/113001.mp3") && vm.controller?.isPlaying == true }
        assertEquals(Reciter.ABDUL_BASIT, vm.playerState.value.selectedReciter)
        waitFor("saved reciter") { stored().selectedReciter == "ABDUL_BASIT" }
    }

    @Test fun endOfAnAyahAdvancesToTheNextAndStopsAfterTheLast() {
        val vm = audioVm(launch())
        openSurah("Al-Asr")
        ayahPlay(1).performClick()
        waitFor("ayah 2") { vm.playing(103, 2) }
        waitFor("ayah 3") { vm.playing(103, 3) }
        // An ayah number of 0 together with a stopped controller is what this test treats as
        // stopped after the last ayah.
        waitFor("stopped") { vm.playerState.value.ayahNumber == 0 && vm.controller?.isPlaying == false }
        // "10300$it" builds 103001 to 103003. The requests must be exactly these three, in order.
        assertEquals(listOf(1, 2, 3).map { "/alafasy/128/10300$it.mp3" }, server.requests.distinct())
    }

    @Test fun repeatPlaysTheSameAyahAgain() {
        val vm = audioVm(launch())
        openSurah("Al-Asr")
        // The toggle labelled "Auto play" is the one that makes the same ayah start again here.
        compose.onNodeWithText("Auto play disabled").performClick()
        compose.onNodeWithText("Auto play enabled").assertExists()
        ayahPlay(1).performClick()
        waitFor("playing") { vm.controller?.isPlaying == true }
        var ends = 0
        // The listener is added after playback has started, so it counts only ends that happen
        // later. Two ends mean the ayah finished, restarted and finished again.
        vm.controller!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) { if (state == Player.STATE_ENDED) ends++ }
        })
        waitFor("two repeats") { ends >= 2 }
        waitFor("playing again") { vm.controller?.isPlaying == true }
        assertEquals(103 to 1, vm.playerState.value.let { it.surahNumber to it.ayahNumber })
        // A repeat never asks for any other file.
        assertEquals(listOf("/alafasy/128/103001.mp3"), server.requests.distinct())
    }

    @Test fun downloadingASurahFetchesEveryAyahIntoTheCacheWithProgress() {
        // On Wi-Fi no mobile-data dialog appears.
        onWifi()
        val vm = audioVm(launch())
        // Recording starts before the download so that the first state is captured.
        val seen = record(vm)
        openSurah("Al-Fatihah")
        compose.onNodeWithContentDescription("Download Surah").performClick()
        compose.onNodeWithText("Download").performClick()
        waitFor("download done") { vm.downloadState.value is DownloadState.Success }
        compose.onNodeWithText("Download Selesai!").assertIsDisplayed()
        val progress = seen.filterIsInstance<DownloadState.Downloading>()
        // One Downloading state before any file and one after each of the 7 files gives counts 0
        // through 7.
        assertEquals((0..7).toList(), progress.map { it.downloadedFiles })
        assertEquals(1f, progress.last().progress, 0.001f)
        // Compared without distinct, so each ayah must be fetched exactly once and in order.
        assertEquals((1..7).map { "/alafasy/128/00100$it.mp3" }, server.requests)
        assertTrue((1..7).all { cached(1, it).isFile })
    }

    @Test fun cancelStopsTheDownloadBetweenAyahs() {
        onWifi()
        val vm = audioVm(launch())
        // The collector runs inline with the setter, so the cancel happens as soon as the second
        // file is counted and before the third request.
        record(vm) { if (it is DownloadState.Downloading && it.downloadedFiles == 2) vm.cancelDownload() }
        openSurah("Al-Fatihah")
        compose.onNodeWithContentDescription("Download Surah").performClick()
        compose.onNodeWithText("Download").performClick()
        // Idle with the cancel flag cleared means the download is over and its flag was reset.
        waitFor("cancelled") { vm.downloadState.value == DownloadState.Idle && !vm.isCancelled }
        assertEquals(2, server.requests.size)
        assertEquals(listOf(true, true, false), (1..3).map { cached(1, it).isFile })
        // A cancelled surah must not be marked as downloaded.
        assertFalse(1 in vm.downloadedSurahs.value)
    }

    @Test fun downloadedMarkAndCacheSizeShowTheDownloadAndClearingRemovesIt() {
        onWifi()
        val vm = audioVm(launch())
        vm.downloadSurah(1, "Al-Fatihah", 0, null)
        waitFor("download done") { vm.downloadState.value is DownloadState.Success && 1 in vm.downloadedSurahs.value }
        quranTab()
        compose.onNode(hasContentDescription("Downloaded") and hasText("Al-Fatihah")).assertExists()
        tab("Settings")
        // Seven files of 16,680 bytes make 116,760 bytes, about 0.11 MB whether a megabyte is 10^6
        // or 2^20 bytes, shown with one decimal as 0.1.
        compose.onNodeWithText("Downloaded audio: 0.1 MB").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Clear Cache").performClick()
        compose.onNodeWithText("Clear").performClick()
        compose.onNodeWithText("Downloaded audio: 0.0 MB").assertIsDisplayed()
        // Clearing removes the whole quran_audio folder, not just its files.
        assertFalse(File(ctx.cacheDir, "quran_audio").exists())
    }

    @Test fun onMobileDataTheDownloadAsksFirst() {
        // Robolectric's default active network is a cellular one.
        val vm = audioVm(launch())
        openSurah("Al-Fatihah")
        compose.onNodeWithContentDescription("Download Surah").performClick()
        compose.onNodeWithText("Download").performClick()
        compose.onNodeWithText("Koneksi Seluler Terdeteksi").assertIsDisplayed()
        // Cancel closes the dialog; opened again, it asks again.
        compose.onNodeWithText("Batalkan").performClick()
        compose.onNodeWithText("Koneksi Seluler Terdeteksi").assertDoesNotExist()
        // The confirmation dialog closes along with the mobile-data dialog.
        compose.onNodeWithText("Download Surat 1?").assertDoesNotExist()
        compose.onNodeWithContentDescription("Download Surah").performClick()
        compose.onNodeWithText("Download").performClick()
        // Nothing is fetched while the mobile-data question is still open.
        assertTrue(server.requests.isEmpty())
        compose.onNodeWithText("Lanjutkan & Download").performClick()
        waitFor("download done") { vm.downloadState.value is DownloadState.Success }
        assertEquals(7, server.requests.size)
    }

    // ---- rules ----

    @Test fun aMissingServerFileEndsTheDownloadWithAnError() {
        onWifi()
        // The deleted ayah makes the server answer 404 on the third request.
        File(root, "alafasy/128/001003.mp3").delete()
        // No activity is needed, because the download is started directly on the view model.
        val vm = bareVm()
        vm.downloadSurah(1, "Al-Fatihah", 0, null)
        waitFor("error") { vm.downloadState.value is DownloadState.Error }
        assertTrue((vm.downloadState.value as DownloadState.Error).message.contains("404"))
        assertEquals(listOf(true, true, false), (1..3).map { cached(1, it).isFile })
        // The failed ayah leaves no partial file with a .part suffix behind.
        assertFalse(File(cached(1, 3).path + ".part").exists())
    }

    @Test fun aDownloadedAyahPlaysFromTheCacheOtherwiseFromTheServer() = runBlocking {
        val repo = QuranAudioRepository(ctx)
        val reciter = Reciter.MISHARY_ALAFASY
        // An ayah that is not in the cache resolves to the server URL built from the base URL,
        // reciter folder, quality and padded numbers.
        assertEquals("${server.baseUrl}/alafasy/128/001001.mp3", repo.audioUri(reciter, 1, 1, "128").toString())
        val file = repo.downloadAndCacheAudio(reciter, 1, 1, "128")
        // The cached file holds all 16,680 bytes of MP3.
        assertEquals(MP3.size.toLong(), file.length())
        assertEquals("file", repo.audioUri(reciter, 1, 1, "128").scheme)
        // A second download of a cached ayah must not reach the server.
        repo.downloadAndCacheAudio(reciter, 1, 1, "128")
        assertEquals(1, server.requests.size) // kept, not fetched again
    }

    @Test fun continuousModeGoesOnToTheNextSurahAfterTheLastAyah() {
        val vm = audioVm(launch())
        openSurah("Al-Asr")
        ayahPlay(3).performClick()
        waitFor("103:3 playing") { vm.playing(103, 3) }
        // Playing from an ayah card turns continuous off, so it is switched on while the ayah plays.
        compose.onNodeWithText("Auto playlist disabled").performClick()
        // After the last served ayah of surah 103, continuous mode moves on to 104:1.
        waitFor("104:1 playing") { vm.playing(104, 1) }
    }

    @Test fun miniPlayerPreviousStepsBackWithinTheSurahOnly() {
        val vm = bareVm()
        // The state is set directly, so the action acts on a known position without playing
        // anything.
        vm.playerState.value = AudioPlayerState(surahNumber = 113, ayahNumber = 3)
        AudioControlAction(vm, ctx, 0).invoke()
        // From 113:3 the step goes to 113:2. From 113:1 it stays at 113:1 and does not cross into
        // surah 112.
        assertEquals(113 to 2, vm.playerState.value.let { it.surahNumber to it.ayahNumber })
        vm.playerState.value = AudioPlayerState(surahNumber = 113, ayahNumber = 1)
        AudioControlAction(vm, ctx, 0).invoke()
        assertEquals(113 to 1, vm.playerState.value.let { it.surahNumber to it.ayahNumber })
    }

    // ---- helpers ----

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    private fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { scenarios += it; AppTestSupport.idle() }

    /**
     * Closing the activity releases the player connection, so the service and its media session go too. Then a
     * no-op settings edit is waited for: the settings DataStore outlives the test, and a write still waiting for the
     * main looper (which the next test resets) would block it for every later test.
     */
    private fun closeAll() {
        scenarios.forEach { it.close() }
        // Clearing the store calls onCleared on the view models made by bareVm, as an activity's
        // end would.
        bareVms.clear()
        val drained = java.util.concurrent.CountDownLatch(1)
        // The no-op edit runs on its own thread so that a stuck write cannot hang the test thread.
        // The latch reaching zero tells the wait below that the edit went through.
        Thread { runBlocking { ctx.settingsPreferences.edit { } }; drained.countDown() }.start()
        AppTestSupport.waitFor(20) { drained.count == 0L }
    }

    /**
     * Owned by the test, so repeated bareVm calls within a test return the same view model.
     */
    private val bareVms = ViewModelStore()

    /** A view model without an activity; cleared after the test like an activity's would be. */
    private fun bareVm(): QuranAudioViewModel =
        ViewModelProvider(bareVms, ViewModelProvider.AndroidViewModelFactory(ctx as Application))[QuranAudioViewModel::class.java]

    private fun audioVm(scenario: ActivityScenario<MainActivity>): QuranAudioViewModel {
        lateinit var vm: QuranAudioViewModel
        // onActivity runs synchronously, so the view model is assigned before the return. Taking
        // it from the activity's own store gives the instance scoped to that activity.
        scenario.onActivity { vm = ViewModelProvider(it)[QuranAudioViewModel::class.java] }
        return vm
    }

    private fun tab(label: String) {
        // Requiring a selectable node picks the navigation item and not other text with the same
        // label.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(label) and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(label) and isSelectable()).performClick()
        AppTestSupport.idle()
    }

    private fun quranTab() = tab("Quran")

    private fun openSurah(name: String) {
        quranTab()
        compose.onNode(hasSetTextAction()).performTextInput(name)
        // The search field holds the typed name too, so the row is the clickable node that is not
        // the field.
        compose.onNode(hasText(name) and hasClickAction() and !hasSetTextAction()).performClick()
        AppTestSupport.idle()
    }

    /** The play button of an ayah card (beside its "Ayah n" label), scrolled into view. */
    private fun ayahPlay(ayah: Int): SemanticsNodeInteraction {
        // The list is lazy, so it is scrolled until the card with "Ayah n" exists before the
        // button is looked up.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Ayah $ayah"))
        // The play button is matched by being a sibling of the non-clickable "Ayah n" label, which
        // tells cards apart.
        return compose.onNode(hasContentDescription("Play") and hasAnySibling(hasText("Ayah $ayah") and !hasClickAction()))
    }

    /** A button of the reader's player bar (the row of its Back (previous) and Next buttons). */
    private fun barButton(description: String): SemanticsNodeInteraction =
        compose.onNode(hasContentDescription(description) and hasAnySibling(hasContentDescription("Next") or hasContentDescription("Back")))

    /**
     * All three must hold: the state position, a playing controller, and a server request for that
     * alafasy 128 file.
     */
    private fun QuranAudioViewModel.playing(surah: Int, ayah: Int) =
        playerState.value.let { it.surahNumber == surah && it.ayahNumber == ayah } && controller?.isPlaying == true &&
            server.requests.contains("/alafasy/128/%03d%03d.mp3".format(surah, ayah))

    private fun stored() = runBlocking { SettingsDataStore(ctx).settingsFlow.first() }

    private fun cached(surah: Int, ayah: Int) = File(ctx.cacheDir, "quran_audio/alafasy/128/%03d%03d.mp3".format(surah, ayah))

    private fun onWifi() {
        val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the current active network Wi-Fi capabilities in place of the default cellular
        // ones.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    /** Every download state, seen as it is set (the collector runs inline with the setter). */
    private fun record(vm: QuranAudioViewModel, onState: (DownloadState) -> Unit = {}): List<DownloadState> {
        val seen = mutableListOf<DownloadState>()
        // Dispatchers.Unconfined starts the collector in the caller's thread, so values set later
        // on that thread are collected before the setter returns.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.downloadState.collect { seen += it; onState(it) } }
        return seen
    }

    /** Runs the main looper (and with it the fake clock the player's threads follow) until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // A wall-clock limit of 30 seconds. Each round advances the fake clock by 50 ms and sleeps
        // 5 ms so that the player's threads can run.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /**
     * 40 frames of 417 bytes make 16,680 bytes. Only three bytes at the start of each frame, at
     * offsets 0, 417, 834 and so on, are set, and the rest stay zero.
     */
    private companion object {
        /** About one second of MPEG-1 Layer III (128 kbps, 44.1 kHz): 40 frames of 417 bytes, silent payload. */
        val MP3: ByteArray = ByteArray(40 * 417).also { bytes ->
            for (frame in 0 until 40) {
                bytes[frame * 417] = 0xFF.toByte(); bytes[frame * 417 + 1] = 0xFB.toByte(); bytes[frame * 417 + 2] = 0x90.toByte()
            }
        }
    }
}
