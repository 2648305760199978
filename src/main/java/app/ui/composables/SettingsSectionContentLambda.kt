/*
 * Composes the rows inside one settings card from a Function2 that receives a composer, with kind
 * choosing which rows appear. invoke passes that composer to runComposable together with Content.
 * Content reads the current AppSettings from state and emits switch rows, font-scale cards, a
 * dropdown, madhab chips and offset rows. The handlers given to those rows are built from the view
 * model and remembered, so recompositions reuse them until the view model changes.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compat.runComposable
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.CalculationMethodOption
import com.example.prayertimes.data.model.MadhabOption
import com.example.prayertimes.viewmodel.SettingsViewModel

/**
 * The body of a Settings section, as a (composer, changed) lambda: kind 0 appearance, kind 1
 * calculation, kind 2 Ramadan. [state] holds the AppSettings.
 */
class SettingsSectionContentLambda(
    private val viewModel: SettingsViewModel,
    private val state: State<*>,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The changed argument is never read. A composer that is not a Composer fails the cast.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).runComposable { Content() }

    @Composable
    private fun Content() {
        // Reading state.value during composition means any new settings value recomposes the kind
        // on screen. A value that is not AppSettings throws here.
        val settings = state.value as AppSettings
        // Every kind except 0 and 1, negative values included, shows the Ramadan row.
        when (kind) {
            0 -> {
                // The SettingsCallback instances differ only in their integer code, here 0 and 6.
                // Because each is keyed on viewModel, it survives recomposition.
                SettingSwitchRow("Dark mode", null, settings.isDarkMode, remember(viewModel) { SettingsCallback(viewModel, 0) })
                SettingSwitchRow("24-hour format", "Show prayer times as 13:05 instead of 1:05 PM", settings.use24hrFormat, remember(viewModel) { SettingsCallback(viewModel, 6) })
                Text("Text size", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A card is selected only when its scale equals the stored multiplier exactly.
                    // A stored 1.0f selects Default, while a stored 1.1f selects none of the four.
                    for ((scale, label) in listOf(0.85f to "Small", 1.0f to "Default", 1.15f to "Large", 1.3f to "Huge")) {
                        val selected = settings.fontSizeMultiplier == scale
                        // Each card has weight 1f, so the four share the row width equally after
                        // the three 8dp gaps. Each action is remembered per viewModel and scale,
                        // which gives four separate instances.
                        Card(
                            onClick = remember(viewModel, scale) { SetFontScaleAction(viewModel, scale) },
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant)
                        ) {
                            // FontSampleContent is invoked directly, with the card's content scope
                            // as receiver and the current composer.
                            FontSampleContent(scale, selected, label).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
            1 -> {
                val methods = CalculationMethodOption.values()
                // The menu lists every CalculationMethodOption name in values() order and shows
                // the stored method's name as the current choice.
                DropdownSetting("Calculation method", settings.calculationMethod.displayName, methods.map { it.displayName }, remember(viewModel) { SettingsCallback(viewModel, 11) })
                Text("Madhab (Asr time)", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                val madhabs = MadhabOption.values().toList()
                // labels is built by mapping madhabs in order, so labels[i] names madhabs[i].
                val labels = madhabs.map { it.displayName }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // There is one chip per madhab. values() returns constants in ordinal order,
                    // so the chip index lines up with the stored madhab's ordinal passed to
                    // FilterChipItem.
                    items(madhabs.size) { index ->
                        FilterChipItem(settings.madhab.ordinal, viewModel, madhabs, labels).invoke(this as LazyItemScope, index, currentComposer, 0)
                    }
                }
                Text("Prayer time adjustments", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // The five offset rows use codes 13 to 17, in the order Fajr, Dhuhr, Asr, Maghrib,
                // Isha.
                PrayerOffsetRow("Fajr", settings.fajrOffset, remember(viewModel) { SettingsCallback(viewModel, 13) })
                PrayerOffsetRow("Dhuhr", settings.dhuhrOffset, remember(viewModel) { SettingsCallback(viewModel, 14) })
                PrayerOffsetRow("Asr", settings.asrOffset, remember(viewModel) { SettingsCallback(viewModel, 15) })
                PrayerOffsetRow("Maghrib", settings.maghribOffset, remember(viewModel) { SettingsCallback(viewModel, 16) })
                PrayerOffsetRow("Isha", settings.ishaOffset, remember(viewModel) { SettingsCallback(viewModel, 17) })
            }
            else -> {
                SettingSwitchRow("Ramadan mode", "Turn on during the fasting month", settings.ramadanMode, remember(viewModel) { SettingsCallback(viewModel, 3) })
            }
        }
    }
}
