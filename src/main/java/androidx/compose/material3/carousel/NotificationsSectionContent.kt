/*
 * Draws the Notifications settings section when invoked as a three-argument function whose second
 * argument is the Composer. On every recomposition it reads AppSettings from the captured state.
 * It shows per-prayer rows in a bounded lazy list and a button that asks the owner to open Prayer
 * Sounds. It also shows switches for the daily hadith, Jummah and Al-Kahf reminders, the hadith
 * time with a change button, and an early-reminder dropdown. Switch changes go to SettingsCallback
 * kinds on the view model, and the dropdown stores its minutes through SuspendActions in a
 * coroutine.
 */
package androidx.compose.material3.carousel

import androidx.compose.foundation.layout.Row
import app.compat.asComposable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compat.runComposable
import app.ui.composables.ComposableLambdaRegistry
import app.ui.composables.DropdownSetting
import app.ui.composables.SettingSwitchRow
import app.ui.composables.SettingsCallback
import app.ui.composables.SettingsSection
import app.ui.composables.SuspendActions
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * Animated-visibility content of the Settings screen, by kind; kind 5 is the Notifications
 * section. [onValueChange] receives true to open the Prayer Sounds sheet.
 */
class NotificationsSectionContent(
    private val onValueChange: Function1<*, *>,
    private val viewModel: SettingsViewModel,
    private val state: State<*>,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only p2 is used, and it must be the Composer; p1 and p3 are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p2 as Composer).runComposable { Notifications() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Notifications() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // state must hold AppSettings. The cast runs again on each recomposition, so the section
        // always shows the latest settings.
        val settings = state.value as AppSettings
        SettingsSection("Notifications", Icons.Rounded.Notifications) {
            // The 320 dp cap keeps the prayer list from taking unbounded height; rows beyond it
            // scroll inside the list.
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp)) {
                androidx.compose.foundation.ValueHandler(PRAYERS, viewModel, state, -1).invoke(this)
            }
            TextButton(onClick = { (onValueChange as (Boolean) -> Unit)(true) }) { Text("Prayer Sounds") }
            // remember(viewModel) keeps one callback object per view model across recompositions.
            // Kinds 5, 2 and 1 belong to the hadith, Jummah and Al-Kahf switches.
            SettingSwitchRow("Daily hadith", "A hadith every day at ${settings.hadithNotificationTime}", settings.hadithNotificationEnabled, remember(viewModel) { SettingsCallback(viewModel, 5) })
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Hadith time: ${settings.hadithNotificationTime}", modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
                TextButton(onClick = androidx.compose.foundation.lazy.DeferredTask(context, state, viewModel) as () -> Unit) {
                    ((ComposableLambdaRegistry.changeLabel).asComposable<@Composable RowScope.() -> Unit>())(this)
                }
            }
            // Both the label and the options come from EARLY_MINUTES, so the index the dropdown
            // reports maps back to minutes. For example, index 3 stores 15, and index 0 stores 0,
            // which is shown as "Off".
            DropdownSetting(
                "Early reminder",
                if (settings.earlyReminderMins == 0) "Off" else "${settings.earlyReminderMins} min before",
                EARLY_MINUTES.map { if (it == 0) "Off" else "$it min before" }
            ) { index -> scope.launch { SuspendActions(2, viewModel, 0, EARLY_MINUTES[index]) } }
            SettingSwitchRow("Jummah reminder", "Before Friday's Dhuhr", settings.jummahReminder, remember(viewModel) { SettingsCallback(viewModel, 2) })
            SettingSwitchRow("Surah Al-Kahf reminder", "Thursday evening and Friday morning", settings.kahfReminder, remember(viewModel) { SettingsCallback(viewModel, 1) })
        }
    }

    private companion object {
        val PRAYERS = listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha")
        val EARLY_MINUTES = listOf(0, 5, 10, 15, 30)
    }
}
