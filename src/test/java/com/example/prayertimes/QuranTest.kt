/*
 * Covers the Quran tab and reader through MainActivity: the surah list and its search, the Arabic
 * text and translation in the reader, the error for a surah without shipped text, text scaling,
 * last read and bookmarks. Settings are cleared before each test, and results are checked in the
 * settings DataStore and in the Room bookmark table, polling because the writes finish
 * asynchronously. Some tests call the view model or the composable actions directly to check
 * limits and toggling without the UI. tearDown closes every activity and drains pending settings
 * writes so that the next test starts clean.
 */
package com.example.prayertimes

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import app.ui.composables.QuranTextScaleAction
import androidx.compose.runtime.mutableStateOf
import blocks.IoBlock
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.datastore.settingsPreferences
import androidx.datastore.preferences.core.edit
import com.example.prayertimes.data.local.AppDatabase
import com.example.prayertimes.data.model.Surah
import com.example.prayertimes.viewmodel.QuranViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Quran tab and reader (issue 10): surah list and search, reader text or error, text size, last read, bookmarks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuranTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx)
        // Replaces the view model factory before each test so that no state carries over through
        // it.
        AppTestSupport.freshViewModelFactory()
        // The DataStore outlives each test, so last read and font size from earlier tests are
        // wiped.
        runBlocking { ctx.settingsPreferences.edit { it.clear() } }
        // The reader connects to QuranAudioService; Robolectric then creates and binds the real service.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    @After fun tearDown() {
        closeAll()
        System.clearProperty("robolectric.bindRealServices")
    }

    private val ctx get() = AppTestSupport.context
    /**
     * Looked up on each use from the app database of the current context.
     */
    private val dao get() = AppDatabase.getDatabase(ctx).bookmarkedAyahDao()
    private fun stored() = runBlocking { SettingsDataStore(ctx).settingsFlow.first() }
    /**
     * Run on Dispatchers.IO, since Room rejects queries on the main thread. A null result means no
     * bookmark for that ayah.
     */
    private fun bookmark(surah: Int, ayah: Int) = runBlocking(Dispatchers.IO) { dao.getBookmark(surah, ayah) }

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    private fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { scenarios += it; AppTestSupport.idle() }

    /**
     * Closing the activity releases the player connection, so the service and its media session go too. Then a
     * no-op settings edit is waited for: the settings DataStore outlives the test, and a write still waiting for the
     * main looper (which the next test resets) would block it for every later test.
     */
    private fun closeAll() {
        // Restarts in the bookmark test close their scenarios early, and closing them again here
        // is expected to be harmless.
        scenarios.forEach { it.close() }
        val drained = java.util.concurrent.CountDownLatch(1)
        Thread { runBlocking { ctx.settingsPreferences.edit { } }; drained.countDown() }.start()
        AppTestSupport.waitFor(20) { drained.count == 0L }
    }

    private fun quranTab() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Quran") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Quran") and isSelectable()).performClick()
        AppTestSupport.idle()
    }

    /**
     * Types into the only node with a set-text action, which is the search field.
     */
    private fun search(query: String) = compose.onNode(hasSetTextAction()).performTextInput(query)

    /**
     * Excludes the search field, which also holds the typed text, so only the list row matches.
     */
    private fun surahRow(name: String) = compose.onNode(hasText(name) and hasClickAction() and !hasSetTextAction())

    private fun openSurah(name: String) {
        quranTab()
        search(name)
        surahRow(name).performClick()
        AppTestSupport.idle()
    }

    /** The bookmark / last-read button of an ayah card (the unlabelled button next to "Ayah n"). */
    private fun ayahBookmarkButton(ayah: Int) = compose.onNode(
        hasClickAction() and !hasContentDescription("Play") and hasAnySibling(hasText("Ayah $ayah") and !hasClickAction())
    )

    private fun back(scenario: ActivityScenario<MainActivity>) {
        // Goes through the dispatcher so that the screen's own back handling runs, as a system
        // back press would.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        AppTestSupport.idle()
    }

    @Test fun quranTabListsSurahsAndSearchFiltersThem() {
        AppTestSupport.seedSettings()
        launch()
        quranTab()
        surahRow("Al-Fatihah").assertIsDisplayed()
        search("Ikhl")
        surahRow("Al-Ikhlas").assertIsDisplayed()
        // Search filters the list rather than just highlighting a match.
        surahRow("Al-Fatihah").assertDoesNotExist()
    }

    @Test fun openingASurahShowsArabicWithTranslation() {
        AppTestSupport.seedSettings()
        launch()
        openSurah("Al-Fatihah")
        compose.onNodeWithText("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ").assertIsDisplayed()
        compose.onNodeWithText("All praise is for Allah, Lord of the worlds,").assertIsDisplayed()
        // The surah header starts below the top bar, and the Arabic ends at the card's right edge.
        assertTrue(compose.onNodeWithContentDescription("Download Surah").getUnclippedBoundsInRoot().top >=
            compose.onNodeWithContentDescription("Clear highlight").getUnclippedBoundsInRoot().bottom)
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the layout to the list passed in, from which the line edges are
        // read.
        compose.onNodeWithText("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        assertEquals(layout[0].size.width.toFloat(), layout[0].getLineRight(0), 1f)
        // The line ends at the full width, within 1 px, but does not start at 0, so the text is
        // aligned to the right edge and does not just fill the width.
        assertTrue(layout[0].getLineLeft(0) > 0f)
    }

    @Test fun openingASurahWithoutShippedTextShowsTheError() {
        AppTestSupport.seedSettings()
        launch()
        openSurah("Al-Baqarah")
        // Al-Baqarah is in the index but has no shipped text, so the reader shows the error
        // instead.
        compose.onNodeWithText("Surah not found").assertIsDisplayed()
    }

    @Test fun textSizePlusAndMinusChangeTheAyahText() {
        AppTestSupport.seedSettings()
        launch()
        openSurah("Al-Fatihah")
        val translation = "All praise is for Allah, Lord of the worlds,"
        fun fontSize(): Float {
            val results = mutableListOf<TextLayoutResult>()
            compose.onNodeWithText(translation).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
            return results.first().layoutInput.style.fontSize.value
        }
        // The base translation size is 14 sp. One increase gives 14 × 1.1 = 15.4, and two
        // decreases from there give 14 × 0.9 = 12.6.
        assertEquals(14f, fontSize(), 0.01f)
        compose.onNodeWithContentDescription("Increase Font").performClick()
        // The waits compare against midpoints such as 1.05 instead of exact floats, and only check
        // that the step was saved.
        AppTestSupport.waitFor(20) { stored().fontSizeMultiplier > 1.05f }
        compose.waitForIdle()
        assertEquals(15.4f, fontSize(), 0.01f)
        compose.onNodeWithContentDescription("Decrease Font").performClick()
        AppTestSupport.waitFor(20) { stored().fontSizeMultiplier < 1.05f }
        compose.onNodeWithContentDescription("Decrease Font").performClick()
        AppTestSupport.waitFor(20) { stored().fontSizeMultiplier < 0.95f }
        compose.waitForIdle()
        assertEquals(12.6f, fontSize(), 0.01f)
    }

    @Test fun lastReadIsSavedAndOfferedAgain() {
        AppTestSupport.seedSettings()
        val scenario = launch()
        openSurah("Al-Fatihah")
        // A single click on this button saves ayah 2 of surah 1 as the last read.
        ayahBookmarkButton(2).performScrollTo().performClick()
        AppTestSupport.waitFor(20) { stored().let { it.lastReadSurah == 1 && it.lastReadAyah == 2 } }
        // Going back to the list should offer the saved position.
        back(scenario)
        compose.onNodeWithText("Continue reading: Al-Fatihah, ayah 2").performClick()
        AppTestSupport.idle()
        compose.onNodeWithText("Continue from ayah 2").assertIsDisplayed()
    }

    @Test fun bookmarkingStoresAndUnbookmarkingRemovesBothSurvivingARestart() {
        AppTestSupport.seedSettings()
        var scenario = launch()
        openSurah("Al-Fatihah")
        ayahBookmarkButton(3).performScrollTo().performClick()
        AppTestSupport.waitFor(20) { bookmark(1, 3) != null }
        // Closing the scenario checks that the bookmark persists across a restart and not just in
        // memory.
        scenario.close()

        scenario = launch()
        quranTab()
        compose.onNodeWithText("Al-Fatihah 1:3", substring = true).assertIsDisplayed()
        compose.onNodeWithContentDescription("Remove bookmark").performClick()
        // Removing the bookmark from the list deletes the row in the database.
        AppTestSupport.waitFor(20) { bookmark(1, 3) == null }
        scenario.close()

        launch()
        quranTab()
        compose.onNodeWithText("Al-Fatihah 1:3", substring = true).assertDoesNotExist()
    }

    @Test fun openingTheReaderAtAnAyahScrollsToIt() {
        AppTestSupport.seedSettings { saveLastRead(1, 7) }
        launch()
        quranTab()
        compose.onNodeWithText("Continue reading: Al-Fatihah, ayah 7").performClick()
        AppTestSupport.idle()
        // Before "Continue from" is tapped, the header of ayah 7 is not composed, so its presence
        // afterwards shows that the list scrolled to it.
        compose.onNodeWithText("Al-Fatihah, Ayah 7").assertDoesNotExist()
        compose.onNodeWithText("Continue from ayah 7").performClick()
        AppTestSupport.idle()
        compose.onNodeWithText("Al-Fatihah, Ayah 7").assertIsDisplayed()
    }

    // --- rules ---

    @Test fun dataFileHasTheWholeIndexAndCompleteShippedSurahs() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val index = IoBlock(ctx, null, 0).invoke(this) as List<Surah>
        assertEquals((1..114).toList(), index.map { it.number })
        @Suppress("UNCHECKED_CAST")
        val shipped = IoBlock(ctx, null, 1).invoke(this) as List<Surah>
        assertTrue(shipped.any { it.number == 1 })
        for (surah in shipped) {
            // Every shipped surah is complete: its ayah count matches the list size, the ayahs are
            // numbered 1 to n, each has Arabic and English text, and each points back to its
            // surah.
            assertEquals("ayahs of ${surah.nameEnglish}", surah.ayahCount, surah.ayahs.size)
            assertEquals((1..surah.ayahCount).toList(), surah.ayahs.map { it.number })
            assertTrue(surah.ayahs.all { it.arabic.isNotBlank() && it.translationEn.isNotBlank() && it.surahNumber == surah.number })
        }
    }

    @Test fun textScaleStaysWithinItsLimits() {
        AppTestSupport.seedSettings()
        val vm = QuranViewModel(ctx as android.app.Application)
        // Used here as an increase from 1.95. One step would exceed the upper limit, so 2.0 is
        // stored exactly.
        QuranTextScaleAction(vm, mutableStateOf(1.95f), 1).invoke()
        AppTestSupport.waitFor(20) { stored().fontSizeMultiplier == 2.0f }
        // Used here as a decrease from 0.75. The result is held at the lower limit, 0.7.
        QuranTextScaleAction(vm, mutableStateOf(0.75f), 0).invoke()
        AppTestSupport.waitFor(20) { stored().fontSizeMultiplier == 0.7f }
    }

    @Test fun theReaderBookmarkButtonTogglesAndKeepsTheLastRead() {
        AppTestSupport.seedSettings()
        val vm = QuranViewModel(ctx as android.app.Application)
        // ayahs[1] is the second ayah, so this is 112:2.
        val ayah = runBlocking { vm.repository.findSurah(112) }!!.ayahs[1]
        vm.markLastRead(ayah)
        AppTestSupport.waitFor(20) { bookmark(112, 2) != null && stored().lastReadSurah == 112 }
        // A second mark on the same ayah removes the bookmark but leaves the last read at 112:2.
        vm.markLastRead(ayah)
        AppTestSupport.waitFor(20) { bookmark(112, 2) == null }
        assertEquals(112 to 2, stored().let { it.lastReadSurah to it.lastReadAyah })
    }
}
