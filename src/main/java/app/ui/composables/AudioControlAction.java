package app.ui.composables;

import android.content.Context;

import app.audio.state.AudioPlayerState;
import com.example.prayertimes.viewmodel.QuranAudioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of the Quran audio controls: kind 0 steps back to the previous ayah of the
 * current surah, any other kind delegates to the view model's play/pause toggle.
 */
public final class AudioControlAction implements Function0 {
    public final int kind; // 0 = previous ayah, otherwise togglePlayPause
    public final QuranAudioViewModel viewModel;
    public final Context context;

    public AudioControlAction(QuranAudioViewModel viewModel, Context context, int kind) {
        this.kind = kind; this.viewModel = viewModel; this.context = context;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind, negative included, toggles play and pause.
        if (kind != 0) { viewModel.togglePlayPause(context); return Unit.INSTANCE; }
        // kind == 0 — previous ayah, only when a surah is loaded and not on its first ayah
        // The state is read once so the surah and ayah numbers come from the same snapshot.
        AudioPlayerState state = viewModel.playerState.getValue();
        int surahNumber = state.surahNumber;
        if (surahNumber != 0) {
            int ayahNumber = state.ayahNumber;
            // For example, ayah 5 plays ayah 4. On ayah 1 nothing happens, so this never steps
            // into the previous surah.
            if (ayahNumber > 1) viewModel.playAyah(context, surahNumber, ayahNumber - 1);
        }
        return Unit.INSTANCE;
    }
}
