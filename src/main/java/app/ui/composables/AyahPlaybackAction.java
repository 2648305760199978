/*
 * Click handler for an ayah's play button. If isPlaying is true it pauses the shared
 * QuranAudioViewModel; otherwise it starts this ayah in the given surah using the stored context.
 * The flag is captured at construction, so a new instance is needed whenever the play state flips.
 */
package app.ui.composables;

import android.content.Context;

import com.example.prayertimes.data.model.Ayah;
import com.example.prayertimes.viewmodel.QuranAudioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AyahPlaybackAction implements Function0 {

    public final Ayah ayah;

    public final QuranAudioViewModel viewModel;

    public final Context context;
    public final boolean isPlaying;
    public final int surahNumber;

    public AyahPlaybackAction(boolean isPlaying, QuranAudioViewModel viewModel, Context context, int surahNumber, Ayah ayah) {
        this.isPlaying = isPlaying;
        this.viewModel = viewModel;
        this.context = context;
        this.surahNumber = surahNumber;
        this.ayah = ayah;
    }

    @Override
    public final Object invoke() {
        if (isPlaying) {
            viewModel.pause(false);
        } else {
            int number = this.ayah.getNumber();
            viewModel.playAyah(this.context, this.surahNumber, number);
        }
        return Unit.INSTANCE;
    }
}
