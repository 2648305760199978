/*
 * Cleanup run when a Compose DisposableEffect leaves composition. The type decides what target is:
 * type 0 casts it to a QuranViewModel and resets its UI state and selection, and any other type
 * casts it to a MutableState holding a MediaPlayer and releases it.
 */
package app.ui.composables;

import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import app.audio.state.UiStateInitial;

import com.example.prayertimes.viewmodel.QuranViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DisposableCleanup implements DisposableEffectResult {
    public final int type;
    public final Object target;

    public DisposableCleanup(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (type) {
            case 0:
                // Reset the view model's state and clear its selection
                MutableStateFlow uiState = ((QuranViewModel) target).uiState;
                Object value = uiState.getValue();
                // The compare-and-set loop retries until it writes UiStateInitial over whatever
                // value is current, so a concurrent update cannot make the reset be lost.
                while (!uiState.compareAndSet(value, UiStateInitial.INSTANCE)) {
                    value = uiState.getValue();
                }
                ((QuranViewModel) target).currentSelection.setValue(null);
                break;
            default:
                // Release the held player
                MediaPlayer mediaPlayer = (MediaPlayer) ((MutableState) target).getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                ((MutableState) target).setValue(null);
                break;
        }
    }
}
