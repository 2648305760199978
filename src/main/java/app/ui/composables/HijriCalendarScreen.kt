/*
 * Builds the Hijri calendar screen from a view model and a back callback. uiState and monthEvents
 * are collected as Compose state, and the chosen event lives in a holder remembered by this
 * screen. The Scaffold's top bar comes from TopBarLambda with onBack. Its body receives the model,
 * both states, the holder and the scaffold padding. When the holder holds an event, an AlertDialog
 * draws its title, text and button from StateSlotContent instances over that same holder.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.layout.ScreenScopeContent
import androidx.compose.foundation.text.contextmenu.provider.StateReset
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.example.prayertimes.data.model.IslamicEvent
import com.example.prayertimes.viewmodel.HijriCalendarViewModel

@Composable
fun HijriCalendarScreen(

    model: HijriCalendarViewModel,
    onBack: () -> Unit
) {
    val uiState = model.uiState.collectAsState()
    val monthEvents = model.monthEvents.collectAsState()
    // Remembering the holder keeps the selected event across recompositions, and null means no
    // dialog is shown.
    val selectedEvent = remember { mutableStateOf<IslamicEvent?>(null) }

    Scaffold(
        topBar = { TopBarLambda(6, onBack).invoke(currentComposer, 0) }
    ) { padding ->
        ScreenScopeContent(model, uiState, monthEvents, selectedEvent, 3).invoke(padding, currentComposer, 0)
    }


    // A selected event is shown in a dialog until it is dismissed
    val event = selectedEvent.value
    if (event != null) {
        AlertDialog(
            onDismissRequest = remember {
                // Remembering the StateReset keeps one dismiss callback instance across
                // recompositions instead of building a new one each time.
                StateReset(selectedEvent, 8)
            }::invoke,
            confirmButton = { StateSlotContent(selectedEvent, 2).invoke(currentComposer, 0) },
            title = { StateSlotContent(selectedEvent, 3).invoke(currentComposer, 0) },
            text = { StateSlotContent(selectedEvent, 4).invoke(currentComposer, 0) }
        )
    }
}
