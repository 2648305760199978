/*
 * Robolectric UI tests open the Duas screen from Home's "More sections" menu and check its
 * categories, search, card expansion, favourites, copying and the alignment of Arabic text. Each
 * test seeds settings, starts a test WorkManager, launches MainActivity and navigates in, then
 * polls the semantics tree, because navigation and DataStore writes finish asynchronously.
 * Favourites live in the shared settings DataStore under one string-set key. That key is cleared
 * before every test and read back afterwards to confirm what the screen stored. The last test
 * skips the UI and drives DuasViewModel directly.
 */
package com.example.prayertimes

import android.app.Application
import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import com.example.prayertimes.data.datastore.settingsPreferences
import com.example.prayertimes.data.model.DuaCategory
import com.example.prayertimes.data.model.DuasData
import com.example.prayertimes.viewmodel.DuasViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 10 (issue 12): the Duas screen, opened from Home's section menu, and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DuasTest {
    /**
     * The empty rule hosts no activity of its own. It queries whatever activity ActivityScenario
     * launches, so every test has to launch one before it looks up nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A getter, so each use reads AppTestSupport.context at that moment instead of keeping a value
     * captured when the test instance was built.
     */
    private val app get() = AppTestSupport.context as Application
    /**
     * The assertions rely on the screen and view model storing favourites under this key, as dua
     * ids written as strings, for example "7".
     */
    private val favoritesKey = stringSetPreferencesKey("favorite_duas")
    private fun storedFavorites() = runBlocking { app.settingsPreferences.data.first()[favoritesKey] }

    /** The settings DataStore is one per process: no favourites left from another test. */
    @Before fun noFavorites() { runBlocking { app.settingsPreferences.edit { it.remove(favoritesKey) } } }

    /**
     * Polls for up to five seconds until some node's text equals [text]. waitUntil throws on
     * timeout, so a text that never appears fails the test.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The order matters. Settings are seeded and the test WorkManager is set up before launch. The
     * 15-second wait allows for Home's slow first composition. "Favorites" showing marks the Duas
     * screen as ready. The caller owns the returned scenario and closes it with use.
     */
    private fun openDuas(): ActivityScenario<MainActivity> {
        AppTestSupport.seedSettings()
        WorkManagerTestInitHelper.initializeTestWorkManager(AppTestSupport.context) // the settings schedule alarms
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Clicks only the first "More sections" node, because more than one may match.
        compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("More sections").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("More sections")[0].performClick()
        compose.onNodeWithText("Duas").performClick()
        waitFor("Favorites")
        return scenario
    }

    /** Scrolls the category list to [category] (the list composes only what fits on screen). */
    private fun showCategory(category: DuaCategory) =
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(category.displayName))

    /**
     * Scrolls first, since an off-screen category has no node to click. "All Categories" appears
     * only inside a category, so it signals that the category has opened.
     */
    private fun openCategory(category: DuaCategory) {
        showCategory(category)
        compose.onNodeWithText(category.displayName).performClick()
        waitFor("All Categories")
    }

    @Test fun theScreenListsTheCategories() {
        openDuas().use {
            // "0 saved duas" holds only because @Before removed the stored favourites.
            compose.onNodeWithText("0 saved duas").assertExists()
            // performScrollToNode throws when no item matches, so each loop pass asserts that its
            // category is in the list.
            for (category in DuaCategory.values()) showCategory(category)
        }
    }

    @Test fun aCategoryListsItsDuas() {
        openDuas().use {
            openCategory(DuaCategory.TRAVEL)
            compose.onNodeWithText("Dua for Travelling").assertExists()
            compose.onNodeWithText("Leaving Home").assertExists()
            compose.onNodeWithText("Before Eating").assertDoesNotExist()
            // The Arabic of a card ends at the card's right edge.
            val layout = mutableListOf<TextLayoutResult>()
            // useUnmergedTree is needed because the card merges its children. The text's own node
            // is the one that answers GetTextLayoutResult, and it fills the list.
            compose.onNodeWithText(DuasData.duas.first { it.title == "Leaving Home" }.arabic, useUnmergedTree = true)
                .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
            // Uses the last line because earlier lines of a wrapped paragraph fill the width
            // whatever the alignment. Only a short last line shows which side it hugs.
            val lastLine = layout[0].lineCount - 1
            assertEquals(layout[0].size.width.toFloat(), layout[0].getLineRight(lastLine), 1f)
            // A left edge above zero shows the line was pushed right rather than simply filling
            // the width.
            assertTrue(layout[0].getLineLeft(lastLine) > 0f)
        }
    }

    @Test fun theSearchFiltersByTitleArabicTranslationAndTransliteration() {
        openDuas().use {
            // Each query is found in one field of one dua only.
            for ((query, title) in listOf(
                "Travelling" to "Dua for Travelling", "أَمُوتُ" to "Before Sleeping",
                "fed me" to "After Eating", "Bismika" to "Before Sleeping",
            )) {
                // Replaces the whole field, so each query starts from an empty search instead of
                // adding to the previous one.
                compose.onNode(hasSetTextAction()).performTextReplacement(query)
                waitFor(title)
                // "Before Eating" matches none of the queries, so its absence shows the list is
                // filtered and not just scrolled.
                compose.onNodeWithText("Before Eating").assertDoesNotExist()
            }
        }
    }

    @Test fun aCardExpandsToItsTransliterationAndTranslation() {
        openDuas().use {
            openCategory(DuaCategory.DAILY_LIFE)
            // Before the click the card shows only its title and Arabic.
            compose.onNodeWithText("In the name of Allah.").assertDoesNotExist()
            compose.onNodeWithText("Before Eating").performClick()
            waitFor("In the name of Allah.")
            compose.onNodeWithText("Bismillah").assertExists()
        }
    }

    @Test fun aFavouriteShowsInTheFavouritesAndSurvivesARestart() {
        openDuas().use {
            openCategory(DuaCategory.DAILY_LIFE)
            compose.onAllNodesWithContentDescription("Favorite")[0].performClick() // Before Eating, id 7
            // Waits for the write to reach DataStore before the first scenario closes, so the
            // second launch reads the stored favourite.
            AppTestSupport.waitFor { storedFavorites() == setOf("7") }
        }
        openDuas().use {
            // The count text keeps the plural "duas" even for one.
            waitFor("1 saved duas")
            compose.onNodeWithText("Favorites").performClick()
            waitFor("Before Eating")
            compose.onNodeWithText("After Eating").assertDoesNotExist()
        }
    }

    @Test fun copyPutsArabicBlankLineAndTranslationOnTheClipboard() {
        openDuas().use {
            openCategory(DuaCategory.DAILY_LIFE)
            compose.onAllNodesWithContentDescription("Copy")[0].performClick()
            val dua = DuasData.duas.first { it.id == 7 }
            // Robolectric's clipboard keeps the clip in memory, so it can be read straight after
            // the click.
            val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
            assertEquals("${dua.arabic}\n\n${dua.translation}", clip.getItemAt(0).text.toString())
            // ShadowToast records the latest toast shown during the test.
            assertEquals("Copied!", ShadowToast.getTextOfLatestToast())
        }
    }

    /**
     * Works without any activity: the first toggle adds id "3" and the second removes it.
     */
    @Test fun togglingAFavouriteTwiceRemovesIt() {
        val model = DuasViewModel(app)
        model.toggleFavorite("3")
        AppTestSupport.waitFor { model.favorites.value == setOf("3") }
        model.toggleFavorite("3")
        AppTestSupport.waitFor { model.favorites.value.isEmpty() }
        // Asserts an empty set, not null. Removing the last favourite writes an empty set rather
        // than deleting the key.
        assertEquals(emptySet<String>(), storedFavorites())
    }
}
