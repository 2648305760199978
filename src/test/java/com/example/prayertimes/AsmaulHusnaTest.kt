/*
 * Tests the 99 Names screen end to end. openNames seeds finished settings, launches MainActivity
 * and reaches the screen through Home's section menu; each test closes the scenario when it ends.
 * openDetail taps a name in the grid and waits for its explanation text. textColor reads the
 * colour that a text node was actually laid out with, which lets the tests check category colours
 * without screenshots. The fixed screen qualifiers keep the grid layout the same on every run.
 */
package com.example.prayertimes

import android.content.ClipboardManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import app.ui.theme.AppColors
import com.example.prayertimes.data.model.AsmaulHusnaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 11 (issue 13): the 99 Names, opened from Home's section menu, their detail and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AsmaulHusnaTest {
    /**
     * An empty rule is used because ActivityScenario launches the activity only after the settings
     * are seeded; a rule that started the activity itself would open it first.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Throws NoSuchElementException if no name in the data has that number.
     */
    private fun name(number: Int) = AsmaulHusnaData.names.first { it.number == number }

    /**
     * Polls for up to 5 s and throws a timeout exception if the text never appears.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openNames(): ActivityScenario<MainActivity> {
        AppTestSupport.seedSettings()
        WorkManagerTestInitHelper.initializeTestWorkManager(AppTestSupport.context) // the settings schedule alarms
        // The activity is launched after seeding, so it opens Home rather than onboarding.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // The longer 15 s limit covers the app's first start and the loading of Home.
        compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("More sections").fetchSemanticsNodes().isNotEmpty() }
        // Takes the first match in case the menu button's description appears more than once.
        compose.onAllNodesWithContentDescription("More sections")[0].performClick()
        compose.onNodeWithText("99 Names of Allah").performClick()
        // The search placeholder shows that the names screen has opened.
        waitFor("Search by name or meaning...")
        return scenario
    }

    /** Opens the detail of name [number] from the grid; returns its Arabic text node. */
    private fun openDetail(number: Int): SemanticsNodeInteraction {
        val name = name(number)
        compose.onNodeWithText(name.transliteration).performClick()
        // The explanation appears only on the detail screen; backReturnsToTheNames checks that it
        // is gone after going back.
        waitFor(name.explanation)
        return compose.onNodeWithText(name.arabic)
    }

    /**
     * Lets the node's GetTextLayoutResult action fill the list, then reads the colour from the
     * style that the text was laid out with. The !! throws if the node is not a text node with
     * that action.
     */
    private fun SemanticsNodeInteraction.textColor(): Color {
        val layout = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout.first().layoutInput.style.color
    }

    @Test fun theNamesShowInAGridAndAsAList() {
        // use closes the scenario at the end, and also when an assertion fails, so the activity
        // does not leak into the next test.
        openNames().use {
            val first = compose.onNodeWithText(name(1).transliteration).getUnclippedBoundsInRoot()
            val second = compose.onNodeWithText(name(2).transliteration).getUnclippedBoundsInRoot()
            // Equal tops mean that the first two names share a grid row.
            assertEquals(first.top, second.top) // side by side
            compose.onNodeWithContentDescription("List view").performClick()
            waitFor(name(1).meaning)
            // After switching, the toggle offers the grid view, which shows that list mode is on.
            compose.onNodeWithContentDescription("Grid view").assertExists()
            val row1 = compose.onNodeWithText(name(1).transliteration).getUnclippedBoundsInRoot()
            val row2 = compose.onNodeWithText(name(2).transliteration).getUnclippedBoundsInRoot()
            // The second name starts at or below the bottom of the first, so each name has its own
            // row.
            assertTrue(row2.top >= row1.bottom) // one under the other
        }
    }

    @Test fun theSearchFiltersByNameOrMeaning() {
        openNames().use {
            val search = compose.onNode(hasSetTextAction())
            search.performTextReplacement("merciful") // meaning of 2, any case
            waitFor(name(2).transliteration)
            // The Most Gracious name does not match "merciful", so it must be filtered out.
            compose.onNodeWithText(name(1).transliteration).assertDoesNotExist()
            search.performTextReplacement("QUDDUS") // name of 4
            waitFor(name(4).transliteration)
            // After the query is replaced, the earlier match must disappear, so filtering uses
            // only the latest text.
            compose.onNodeWithText(name(2).transliteration).assertDoesNotExist()
        }
    }

    @Test fun aNameOpensItsDetailInItsCategoryColour() {
        openNames().use {
            val arabic = openDetail(4) // Al-Quddus, PERFECTION
            compose.onNodeWithText("Perfection").assertExists()
            // The expected Perfection colour is written as a fixed ARGB value, independent of the
            // app's colour holder.
            assertEquals(Color(0xFF9C27B0), arabic.textColor())
        }
    }

    @Test fun copyPutsNameAndMeaningOnTheClipboard() {
        openNames().use {
            openDetail(4)
            compose.onNodeWithContentDescription("Copy").performClick()
            // Robolectric keeps the clipboard in memory; the !! fails the test if nothing was
            // copied.
            val clip = AppTestSupport.context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
            // The expected text is the Arabic, a spaced hyphen and the transliteration, then a new
            // line with "Meaning: " and the meaning.
            assertEquals("الْقُدُّوسُ - Al-Quddus\nMeaning: The Most Holy", clip.getItemAt(0).text.toString())
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test fun backReturnsToTheNames() {
        openNames().use {
            openDetail(4)
            compose.onNodeWithContentDescription("Back").performClick()
            // Waits for the grid screen again before checking that the detail text has gone.
            waitFor("Search by name or meaning...")
            compose.onNodeWithText(name(4).explanation).assertDoesNotExist()
        }
    }

    @Test fun beautyAndMajestyNamesHaveTheirOwnColours() {
        openNames().use {
            // The app keeps these colours as packed Longs, and toULong turns them into a Color's
            // packed value for comparison.
            assertEquals(Color(AppColors.beautyColor.toULong()), openDetail(1).textColor()) // Ar-Rahman
            compose.onNodeWithContentDescription("Back").performClick()
            // Returning to the grid first lets the second detail open through the same path as the
            // first.
            waitFor("Search by name or meaning...")
            assertEquals(Color(AppColors.majestyColor.toULong()), openDetail(3).textColor()) // Al-Malik
        }
    }
}
