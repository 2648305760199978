package app.ui.composables;

import android.content.Context;

import com.example.prayertimes.data.model.Ayah;
import com.example.prayertimes.viewmodel.QuranAudioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tap handler for a single ayah's play button.
 */
public final class AyahPlaybackAction implements Function0 {

    public final Ayah ayah;

    public final QuranAudioViewModel viewModel;

    public final Context context;
    /**
     * isPlaying is a snapshot taken at creation. The handler must be recreated when playback state
     * changes, or a tap repeats the stale action.
     */
    public final boolean isPlaying;
    public final int surahNumber;

    public AyahPlaybackAction(boolean z2, QuranAudioViewModel quranAudioViewModel, Context context, int i, Ayah ayah) {
        this.isPlaying = z2;
        this.viewModel = quranAudioViewModel;
        this.context = context;
        this.surahNumber = i;
        this.ayah = ayah;
    }

    @Override
    public final Object invoke() {
        boolean playing = this.isPlaying;
        QuranAudioViewModel quranAudioViewModel = this.viewModel;
        if (playing) {
            quranAudioViewModel.pause(false);
        } else {
            int number = this.ayah.getNumber();
            // Playback starts at this ayah within the captured surah.
            quranAudioViewModel.playAyah(this.context, this.surahNumber, number);
        }
        return Unit.INSTANCE;
    }
}
