/*
 * Draws the body of a settings section chosen by kind: kind 2 passes its arguments to the Quran
 * settings section, and kind 3 to LocationSection. LocationSection keeps its own UI state in
 * remembered values: search text, whether suggestions show, whether detection runs, the save
 * dialog and the name typed into it. It reads the stored settings, suggestions, loading flag and
 * error through the State values it is given. Detection goes through a permission request whose
 * callback always calls detect, which fetches the position and writes it to the data store. A
 * tapped suggestion goes through DeferredAction kind 2, and saved places are decoded from a JSON
 * string in the settings.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.DeferredTask
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compat.asComposable
import app.ui.composables.ComposableLambdaRegistry
import app.ui.composables.StateContent
import app.ui.composables.StateSlotContent
import app.ui.composables.SettingsActionLambda
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.SavedLocation
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Settings section bodies (the shrunk build's merged class), selected by kind and drawn in the
 * section's column; the scope argument is not used.
 * Kind 3, Location: arg1 SettingsViewModel, arg2 State<AppSettings>, arg3 the city suggestions
 * (State<List<String>>), arg4 the city lookup running (State<Boolean>), arg5 its error
 * (State<String?>).
 */
class SettingsSectionContent(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val kind: Int,
) {
    /**
     * Each branch casts the untyped arguments to what its section needs, so the caller must fill
     * arg1 to arg5 in the order given for that kind. An argument of the wrong class fails with a
     * ClassCastException here. A kind other than 2 or 3 matches no branch and draws nothing.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            // Kind 2, Quran: arg1 QuranViewModel, arg2 QuranAudioViewModel, arg3 SettingsViewModel,
            // arg4 State<AudioPlayerState>, arg5 State<AppSettings>.
            2 -> QuranSettingsSection(arg2 as com.example.prayertimes.viewmodel.QuranAudioViewModel, arg3 as SettingsViewModel, arg4 as State<app.audio.state.AudioPlayerState>, arg5 as State<AppSettings>)
            3 -> LocationSection(
                arg1 as SettingsViewModel,
                arg2 as State<AppSettings>,
                arg3 as State<List<String>>,
                arg4 as State<Boolean>,
                arg5 as State<String?>
            )
        }
    }
}

/**
 * The place in use (city and coordinates), detecting it, a city search whose suggestions set it,
 * and the saved places: use, delete, save the current one under a name.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun LocationSection(
    viewModel: SettingsViewModel,
    settings: State<AppSettings>,
    cityResults: State<List<String>>,
    isLoading: State<Boolean>,
    errorMessage: State<String?>,
) {
    val context = LocalContext.current
    // These values are remembered for as long as the section stays in composition. They survive
    // recomposition but start over (empty query, no suggestions, no dialog) when the section
    // leaves composition and comes back.
    val query = remember { mutableStateOf("") }
    val isSearching = remember { mutableStateOf(false) }
    val detecting = remember { mutableStateOf(false) }
    val showSaveDialog = remember { mutableStateOf(false) }
    val locationName = remember { mutableStateOf("") }

    // Detect My Location: the current position and its city become the place in use.
    val detect: () -> Unit = {
        if (!detecting.value) {
            detecting.value = true
            // The lookup runs in the view model's scope rather than a composition scope, so
            // leaving this screen does not cancel it.
            viewModel.viewModelScope.launch {
                // A null result leaves the stored place unchanged; detecting is cleared once the
                // lookup returns, with or without a result.
                viewModel.locationResolver.fetchLocation()?.let {
                    viewModel.dataStore.updateLocation(it.latitude, it.longitude, it.cityName)
                }
                detecting.value = false
            }
        }
    }
    // The callback ignores the map of granted permissions and calls detect in every case, so the
    // resolver is asked even when access is denied.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        detect()
    }
    // This is rebuilt only when the launcher instance changes, so button clicks reuse one
    // DeferredTask of kind 7 built around the context, detect and the launcher.
    val requestPermission = remember(launcher) { DeferredTask(context, detect, launcher, 7) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.LocationOn, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(8.dp))
            Text(
                if (settings.value.isLocationSet) settings.value.cityName else "No location set",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
        }
        if (settings.value.isLocationSet) {
            Spacer(Modifier.height(8.dp))
            StateContent(settings, 1)(this)
        }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = { requestPermission.invoke() },
            enabled = !detecting.value,
            modifier = Modifier.fillMaxWidth()
        ) {
            StateContent(detecting, 3)(this)
        }

        Spacer(Modifier.height(12.dp))
        // The field is controlled: it always shows query.value, so typed text appears only once
        // the change handler writes it into query.
        OutlinedTextField(
            value = query.value,
            onValueChange = androidx.compose.foundation.ValueHandler(viewModel, query, isSearching, 12) as (String) -> Unit,
            modifier = Modifier.fillMaxWidth(),
            placeholder = ComposableLambdaRegistry.citySearchPlaceholder as @Composable () -> Unit,
            leadingIcon = ComposableLambdaRegistry.citySearchIcon as @Composable () -> Unit,
            singleLine = true
        )
        // Suggestions show only while isSearching is true. While there are no results yet, the
        // searching indicator is drawn in their place; once results arrive, one row per city
        // follows instead.
        if (isSearching.value) {
            if (cityResults.value.isEmpty()) {
                Spacer(Modifier.height(8.dp))
                (ComposableLambdaRegistry.searchingIndicator as @Composable () -> Unit)()
            }
            // Tapping a city runs DeferredAction kind 2 with query as f and isSearching as e. For
            // example, tapping a city named X puts X into the field, sets isSearching to false so
            // this list disappears, and launches selectCity for X.
            cityResults.value.forEach { city ->
                Text(
                    city,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = androidx.compose.material3.internal.DeferredAction(city, viewModel, query, isSearching) as () -> Unit)
                        .padding(vertical = 12.dp, horizontal = 8.dp)
                )
                HorizontalDivider()
            }
        }
        // isLoading and errorMessage come from the caller and are separate from the local
        // isSearching flag, so the progress bar and the error can show while no suggestions are
        // listed.
        if (isLoading.value) {
            Spacer(Modifier.height(8.dp))
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        errorMessage.value?.let {
            Spacer(Modifier.height(8.dp))
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }

        Spacer(Modifier.height(16.dp))
        Text("Saved Locations", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        // savedLocations is stored as a JSON list of SavedLocation and is decoded again on every
        // recomposition. Any exception while decoding, such as malformed JSON, counts as no saved
        // places instead of crashing the screen.
        val saved = try {
            Json.decodeFromString(ListSerializer(SavedLocation.serializer()), settings.value.savedLocations)
        } catch (e: Exception) {
            emptyList()
        }
        if (saved.isEmpty()) {
            Text(
                "No saved locations",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The row tap uses SettingsActionLambda kind 0 and the delete button kind 1, both
        // capturing the same view model and location. Rows appear in the order of the decoded
        // list.
        saved.forEach { location ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = SettingsActionLambda(viewModel, location, 0))
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Rounded.Bookmark, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the names whatever width the icon and the delete button leave,
                // which keeps the button at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(location.name, fontWeight = FontWeight.Bold)
                    Text(
                        location.cityName,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                IconButton(
                    onClick = SettingsActionLambda(viewModel, location, 1),
                    content = ComposableLambdaRegistry.deleteLocationIcon as @Composable () -> Unit
                )
            }
        }
        // Saving needs a current place, so the button appears only when one is set; pressing it
        // only opens the dialog below.
        if (settings.value.isLocationSet) {
            Spacer(Modifier.height(8.dp))
            OutlinedButton(
                onClick = { showSaveDialog.value = true },
                modifier = Modifier.fillMaxWidth(),
                content = ComposableLambdaRegistry.saveCurrentLocationLabel.asComposable()
            )
        }
    }

    // The dialog is drawn after the Column, outside it, only while showSaveDialog is true.
    // Dismissing it runs StateReset kind 28, which sets showSaveDialog to false. Confirming runs
    // DeferredTask kind 9 with the view model, locationName and showSaveDialog.
    if (showSaveDialog.value) {
        AlertDialog(
            onDismissRequest = androidx.compose.foundation.text.contextmenu.provider.StateReset(showSaveDialog, 28),
            confirmButton = {
                TextButton(
                    onClick = DeferredTask(viewModel, locationName, showSaveDialog, 9) as () -> Unit,
                    content = ComposableLambdaRegistry.saveLabel.asComposable()
                )
            },
            dismissButton = StateSlotContent(showSaveDialog, 6) as @Composable () -> Unit,
            title = ComposableLambdaRegistry.saveLocationTitle as @Composable () -> Unit,
            text = StateSlotContent(locationName, 7) as @Composable () -> Unit
        )
    }
}
