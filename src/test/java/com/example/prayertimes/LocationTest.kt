/*
 * Robolectric and Compose tests of how the app finds and keeps the user's place: onboarding with
 * location granted or refused, the prompt after a long move, city search and the list of named
 * places. A Geocoder shadow answers from four fixed towns, and the LocationManager shadow is given
 * an enabled GPS provider and fixes. Each test reads its outcome back from SettingsDataStore, or
 * from SettingsViewModel's state flows. Before each test, freshStart resets the onboarding flag
 * and the last location-check time.
 */
package com.example.prayertimes

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.model.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.ui.composables.SettingsActionLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.Address
import android.location.Geocoder
import app.audio.state.saveLocation
import app.audio.state.searchCity
import app.audio.state.selectCity
import com.example.prayertimes.data.model.SavedLocation
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.serialization.json.Json
import java.util.Locale

/**
 * The shadows entry makes every Geocoder used while these tests run answer through TownGeocoder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LocationTest.TownGeocoder::class])
class LocationTest {
    /** Stands in for the platform geocoding service (Robolectric's keeps results per instance): a few towns. */
    @Implements(Geocoder::class)
    class TownGeocoder {
        /**
         * The asserted place names, such as "London, United Kingdom", pair these locality and
         * countryName fields.
         */
        private fun town(name: String, lat: Double, lon: Double) = Address(Locale.UK).apply {
            locality = name; countryName = "United Kingdom"; latitude = lat; longitude = lon
        }
        private val towns = listOf(
            town("London", 51.5074, -0.1278), town("Manchester", 53.4808, -2.2426),
            town("Leeds", 53.8008, -1.5491), town("Leicester", 52.6369, -1.1398),
        )

        /**
         * Prefix match ignoring case, in list order, capped at max. "Le" gives Leeds then
         * Leicester, and "Atlantis" gives an empty list.
         */
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> =
            towns.filter { it.locality.startsWith(name, ignoreCase = true) }.take(max)

        /**
         * Matches a town only within 0.1 degree on both axes. Every fix the tests place sits
         * exactly on a town's coordinates, so it returns that town.
         */
        @Implementation
        fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> =
            towns.filter { Math.abs(it.latitude - lat) < 0.1 && Math.abs(it.longitude - lon) < 0.1 }.take(max)
    }

    /**
     * The empty rule launches no activity: tests start MainActivity or a plain activity
     * themselves, and the rule finds the composition they show.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Blocks through AppTestSupport.waitFor, limit 10, until the stored onboarding flag becomes
     * true.
     */
    private fun onboarded() = AppTestSupport.waitFor(10) { stored().onboardingComplete }

    private val context get() = AppTestSupport.context
    /**
     * A new SettingsDataStore is built on each call and only its first emission is taken. Each
     * call therefore reads the store as it is now, without following later changes.
     */
    private fun stored(): AppSettings = runBlocking { SettingsDataStore(context).settingsFlow.first() }

    /**
     * The grant is made on the application shadow before launch, so the app's permission checks
     * already see both permissions held.
     */
    private fun grantLocation() = shadowOf(context as Application)
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Puts the device at [lat], [lon] (GPS provider on, last known fix, and a fresh fix for waiting requests). */
    private fun placeDevice(lat: Double, lon: Double) {
        val lm = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The last known fix answers immediate lookups. A request already waiting for a position
        // receives one only through simulateFix.
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lon))
    }

    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; accuracy = 5f
        // Both the wall-clock and elapsed-realtime stamps are set to now, so the fix's age
        // measures as about zero.
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * simulateLocation reaches only the listeners registered at that moment. It must therefore
     * come after the app has asked for a position.
     */
    private fun simulateFix(lat: Double, lon: Double) =
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix(lat, lon))

    private fun launch() = ActivityScenario.launch(MainActivity::class.java)

    /**
     * The timeout is given in milliseconds, so the default of 15 becomes 15,000. each runs before
     * every check, letting a caller keep feeding input until the text, matched as a substring,
     * appears.
     */
    private fun waitText(text: String, seconds: Long = 15, each: () -> Unit = {}) =
        rule.waitUntil(seconds * 1000) { each(); rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** The settings DataStore lives on across tests in this JVM: start each from a fresh install's flags. */
    @Before fun freshStart() {
        // The app schedules work on start, so a test WorkManager must exist before any launch.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        AppTestSupport.freshViewModelFactory()
        // A cleared onboarding flag makes the app open on the onboarding pages. A check time of
        // zero puts the last location check as far back as it can be.
        runBlocking { SettingsDataStore(context).run { setOnboardingComplete(false); updateLastLocationCheckTime(0L) } }
    }

    /** Walks the three onboarding pages up to the permission button. */
    private fun throughPages() {
        // Each Next is pressed only after its page's heading is found, so every click lands on the
        // page expected.
        waitText("Welcome to Prayer Times")
        rule.onNodeWithText("Next").performClick()
        waitText("Everything in one place")
        rule.onNodeWithText("Next").performClick()
        waitText("Your location")
        rule.onNodeWithText("Allow Location").performClick()
    }

    @Test fun onboardingWithPermissionAndAPositionStoresThePlaceAndOpensHome() {
        grantLocation()
        placeDevice(51.5074, -0.1278)
        launch().use {
            throughPages()
            // The fix is sent after the permission button, when the app is waiting for a position.
            // The last known fix from placeDevice covers an immediate lookup.
            simulateFix(51.5074, -0.1278)
            onboarded()
            waitText("Quran")
            val s = stored()
            assertTrue(s.isLocationSet)
            assertEquals(51.5074, s.latitude, 1e-4)
            assertEquals(-0.1278, s.longitude, 1e-4)
            // The name comes from TownGeocoder's reverse lookup of the London coordinates.
            assertEquals("London, United Kingdom", s.cityName)
        }
    }

    /**
     * No permission is granted here, so the app asks. The test answers by calling
     * onRequestPermissionsResult directly with -1 for both permissions, which is
     * PackageManager.PERMISSION_DENIED.
     */
    @Test fun onboardingWithPermissionRefusedFallsBackToMeccaAndOpensHome() {
        launch().use { scenario ->
            throughPages()
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
            }
            onboarded()
            waitText("Quran")
            // A delta of 0.0 requires the fallback coordinates exactly.
            assertEquals(21.4225, stored().latitude, 0.0)
            assertEquals(39.8262, stored().longitude, 0.0)
        }
    }

    @Test fun movingMoreThan50kmOffersTheNewPlaceAndConfirmStoresIt() {
        // Seeds London with a zero check time, so a location check is due as soon as the app
        // starts.
        AppTestSupport.seedSettings(51.5074, -0.1278, "London") { updateLastLocationCheckTime(0L) }
        grantLocation()
        placeDevice(53.4808, -2.2426) // Manchester, about 262 km away
        launch().use {
            // The fix is resent on every poll, because the app's location request may register at
            // any point during the wait.
            waitText("Update prayer times?") { simulateFix(53.4808, -2.2426) }
            rule.onNodeWithText("You seem to be in Manchester, United Kingdom. Update prayer times?").assertExists()
            rule.onNodeWithText("Update").performClick()
            // Only Manchester's latitude is above 53 among the stored values, so this waits for
            // the confirmation to reach the store.
            AppTestSupport.waitFor(10) { stored().latitude > 53 }
            assertEquals(-2.2426, stored().longitude, 1e-4)
            // Confirming must also dismiss the prompt, not only store the place.
            rule.waitUntil(5_000) { rule.onAllNodesWithText("Update prayer times?", substring = true).fetchSemanticsNodes().isEmpty() }
        }
    }

    /**
     * Drives SettingsViewModel directly, without UI, calling the searchCity and selectCity helpers
     * inside runBlocking.
     */
    @Test fun citySearchListsMatchesAndPickingOneSetsThePlace() {
        AppTestSupport.seedSettings()
        val vm = SettingsViewModel(context as Application)
        runBlocking { searchCity(vm, "Le") }
        // The prefix "Le" keeps the two matching towns and leaves out London and Manchester.
        assertEquals(listOf("Leeds, United Kingdom", "Leicester, United Kingdom"), vm.cityResults.value)
        runBlocking { selectCity(vm, "Leeds") }
        val s = stored()
        assertEquals("Leeds, United Kingdom", s.cityName)
        assertEquals(53.8008, s.latitude, 1e-4)
        // No match: the place stays and the error says so.
        runBlocking { selectCity(vm, "Atlantis") }
        assertEquals("Could not find coordinates for Atlantis.", vm.errorMessage.value)
        assertEquals("Leeds, United Kingdom", stored().cityName)
    }

    @Test fun atMostThreeNamedPlacesAreKeptTheOldestGoingAndOneCanBeDeleted() {
        AppTestSupport.seedSettings(51.5074, -0.1278, "London")
        val vm = SettingsViewModel(context as Application)
        // The saves wait until the view model has loaded the seeded London, so each saved entry
        // carries that place.
        AppTestSupport.waitFor { vm.settings.value.isLocationSet }
        for (name in listOf("Home", "Work", "Mosque", "Gym")) runBlocking {
            saveLocation(vm, name)
            // savedLocations is a JSON string, so the check is a substring test on its text. Each
            // save waits to appear before the next one starts from the updated list.
            AppTestSupport.waitFor { name in vm.settings.value.savedLocations }
        }
        val saved = Json.decodeFromString<List<SavedLocation>>(stored().savedLocations)
        // Saving Gym made four entries, so the oldest, Home, was dropped.
        assertEquals(listOf("Work", "Mosque", "Gym"), saved.map { it.name })
        assertEquals("London", saved.last().cityName)
        // Index 1 is Mosque, the middle entry, so the deletion removes a specific entry rather
        // than the first or last.
        SettingsActionLambda(vm, saved[1], 1).invoke()
        AppTestSupport.waitFor { "Mosque" !in vm.settings.value.savedLocations }
        assertEquals(listOf("Work", "Gym"), Json.decodeFromString<List<SavedLocation>>(stored().savedLocations).map { it.name })
    }
}
