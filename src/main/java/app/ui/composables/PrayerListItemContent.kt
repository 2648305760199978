/*
 * A lazy-list item body written as a Function4. invoke ignores the scope and the changed flags,
 * casts the composer, and composes Item for the given index. Item reads the name at that index and
 * the current AppSettings. It then picks that prayer's notification flag and the SettingsCallback
 * id of its switch.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Row
import app.compat.asComposable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.contextmenu.ReceiverCall
import app.compat.runComposable
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.viewmodel.SettingsViewModel

/**
 * Lazy item of the prayer notification list: the prayer's name, a Test button that posts a test
 * notification, and its notification switch. [settingsState] holds the AppSettings.
 */
class PrayerListItemContent(
    private val names: List<String>,
    private val viewModel: SettingsViewModel,
    private val settingsState: State<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * index must be an Int within names and composer a Composer, or the casts throw.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).runComposable { Item(index as Int) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Item(index: Int) {
        val context = LocalContext.current
        val name = names[index]
        // Reading the State during composition recomposes the row when the settings change.
        val settings = settingsState.value as AppSettings
        // The SettingsCallback ids of the five prayers' notification switches.
        val (enabled, id) = when (name.lowercase()) {
            "fajr" -> settings.fajrNotif to 4
            "dhuhr" -> settings.dhuhrNotif to 7
            "asr" -> settings.asrNotif to 8
            "maghrib" -> settings.maghribNotif to 9
            else -> settings.ishaNotif to 10
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            // The click handler is remembered per context and name and passes the prayer name to
            // ReceiverCall built with -1.
            TextButton(onClick = remember(context, name) { { ReceiverCall(context, -1).invoke(name); Unit } }) {
                ((ComposableLambdaRegistry.testLabel).asComposable<@Composable RowScope.() -> Unit>())(this)
            }
            // One SettingsCallback per id is remembered; the switch hands it the new checked
            // value.
            Switch(checked = enabled, onCheckedChange = remember(viewModel, id) { SettingsCallback(viewModel, id) })
        }
    }
}
