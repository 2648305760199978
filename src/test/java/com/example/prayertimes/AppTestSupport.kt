/*
 * Provides shared Robolectric test setup. seedSettings writes a finished onboarding and a place to
 * the real settings store before an activity starts, so the app opens past onboarding.
 * freshViewModelFactory clears lifecycle's cached factory so that each test's view models use the
 * current Application. idle and waitFor advance the main looper, and waitFor also lets real time
 * pass for background work.
 */
package com.example.prayertimes

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.prayertimes.data.datastore.SettingsDataStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared test set-up: the app context, stored settings as a user would leave them, and letting the looper run. */
object AppTestSupport {
    /**
     * Fetched on every access, so it always gives the current test's Application.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Stores a finished onboarding with Makkah as the place (or the given one), then anything else in [more]. */
    fun seedSettings(
        latitude: Double = 21.4225, longitude: Double = 39.8262, city: String = "Makkah",
        more: suspend SettingsDataStore.() -> Unit = {},
    ): SettingsDataStore = SettingsDataStore(context).also { store ->
        runBlocking {
            // runBlocking returns only after these writes finish, so an activity launched
            // afterwards reads them.
            store.updateLocation(latitude, longitude, city)
            store.setOnboardingComplete(true)
            // Runs last, so it can override the location or the onboarding flag written above.
            store.more()
        }
    }

    /**
     * Lifecycle keeps its AndroidViewModelFactory in a static field, so without this an activity's AndroidViewModels get
     * the Application (data dir, Room files) of an earlier test in the same sandbox. Call before launching.
     */
    fun freshViewModelFactory() =
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)

    /**
     * Advances the main looper clock in steps. The defaults give 5 steps of 100 ms, which is 500
     * ms of looper time.
     */
    fun idle(millis: Long = 100, times: Int = 5) =
        repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

    /** Runs the main looper until [done] holds (work on other threads, e.g. DataStore, gets real time), at most [seconds]. */
    fun waitFor(seconds: Int = 5, done: () -> Boolean) {
        // Makes seconds × 20 rounds, 100 by default. Each round checks the condition, advances the
        // looper by 50 ms and then sleeps 50 ms of real time for other threads.
        repeat(seconds * 20) { if (done()) return; idle(50, 1); Thread.sleep(50) }
        // After the last round, one more check throws IllegalStateException with the message if
        // the condition still fails.
        check(done()) { "condition not met in $seconds s" }
    }
}
