/*
 * A playback command for QuranAudioViewModel, chosen by an integer code. Codes 0 and 2 pause, 1
 * and 3 stop playback, and any other value toggles repeat in the player state. One class serves
 * several controls, each built with its own code.
 */
package app.ui.composables;

import com.example.prayertimes.viewmodel.QuranAudioViewModel;

import app.audio.state.AudioPlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class QuranAudioAction implements Function0 {

    public final int action;
    public final QuranAudioViewModel viewModel;

    public QuranAudioAction(QuranAudioViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.pause(false);
                break;
            case 1:
                this.viewModel.stopPlayback();
                break;
            case 2:
                this.viewModel.pause(false);
                break;
            case 3:
                this.viewModel.stopPlayback();
                break;
            default:
                // Flip the looping flag, retrying until the state update succeeds
                MutableStateFlow playerState = this.viewModel.playerState;
                Object value;
                AudioPlayerState state;
                do {
                    value = playerState.getValue();
                    state = (AudioPlayerState) value;
                } while (!playerState.compareAndSet(value, AudioPlayerState.copyWith(state, false, false, 0, 0, null, !state.isRepeat(), null, null, 223)));
                break;
        }
        return Unit.INSTANCE;
    }
}
