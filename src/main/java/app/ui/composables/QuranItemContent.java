/*
 * Item content for a lazy list of ayahs, one instance per reader screen, invoked with the item
 * scope, the index, a Composer and changed flags. For each index it looks up the ayah, checks the
 * bookmark list, starts a keyed effect, and derives playing state, font size and translation from
 * the captured States. It then remembers three callbacks in a fixed slot order and passes them all
 * to AyahCard.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelBlock;

import app.audio.state.AudioPlayerState;

import com.example.prayertimes.data.model.Ayah;
import com.example.prayertimes.data.model.BookmarkedAyah;
import com.example.prayertimes.viewmodel.QuranAudioViewModel;
import com.example.prayertimes.viewmodel.QuranViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class QuranItemContent implements Function4 {
    public final List ayahs;
    public final QuranViewModel quranViewModel;
    public final int surahNumber;
    public final QuranAudioViewModel audioViewModel;
    public final Context context;
    public final State bookmarksState;
    public final State playingAyahState;
    public final State audioPlayerState;
    public final State fontSizeState;
    public final State translationState;

    public QuranItemContent(List ayahs, QuranViewModel quranViewModel, int surahNumber, QuranAudioViewModel audioViewModel, Context context, State bookmarksState, State playingAyahState, State audioPlayerState, State fontSizeState, State translationState) {
        this.ayahs = ayahs;
        this.quranViewModel = quranViewModel;
        this.surahNumber = surahNumber;
        this.audioViewModel = audioViewModel;
        this.context = context;
        this.bookmarksState = bookmarksState;
        this.playingAyahState = playingAyahState;
        this.audioPlayerState = audioPlayerState;
        this.fontSizeState = fontSizeState;
        this.translationState = translationState;
    }

    // Content of one ayah row in the reader list
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller gives no information about the scope (bits 1–2 clear), the composer
        // compares it itself and records 4 for changed or 2 for same. The index is handled the
        // same way with 32 and 16.
        if ((changed & 6) == 0) {
            changed = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The row runs unless both scope and index are reported unchanged and the composer can
        // skip. Re-reading the States inside the body is what makes the row recompose when they
        // change.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            Ayah ayah = (Ayah) this.ayahs.get(index);
            composer.startReplaceGroup(514321004);
            List bookmarks = (List) this.bookmarksState.getValue();
            int surah = this.surahNumber;
            boolean found = false;
            // A null or empty bookmark list means not bookmarked. Otherwise the scan stops at the
            // first entry whose surah and ayah numbers both match: with bookmarks [(2, 255)],
            // surah 2 and ayah 255 give true.
            if (bookmarks != null && !bookmarks.isEmpty()) {
                Iterator iterator = bookmarks.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    BookmarkedAyah bookmarkedAyah = (BookmarkedAyah) iterator.next();
                    if (bookmarkedAyah.getSurahNumber() == surah && bookmarkedAyah.getAyahNumber() == ayah.getNumber()) {
                        found = true;
                        break;
                    }
                }
            }
            boolean isBookmarked = found;
            Integer ayahNumber = Integer.valueOf(ayah.getNumber());
            QuranViewModel viewModel = this.quranViewModel;
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changed(surah) | composer.changed(ayah);
            // rememberedValue reads slots by position, so the three remember blocks below must
            // keep their order. Each is rebuilt only when its key inputs change; the effect block
            // depends on the view model instance, the surah and the ayah.
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == Composer.Companion.getEmpty()) {
                effect = new ViewModelBlock(viewModel, surah, ayah, null, 6);
                composer.updateRememberedValue(effect);
            }
            // Keyed on the ayah number, the effect restarts only when this row shows a different
            // ayah, not on every recomposition.
            EffectsKt.LaunchedEffect(ayahNumber, (Function2) effect, composer, 0);
            // Playing requires both the ayah number and the player's surah to match. The same ayah
            // number in another surah is not treated as playing.
            boolean isPlaying = ((Number) this.playingAyahState.getValue()).intValue() == ayah.getNumber() && ((AudioPlayerState) this.audioPlayerState.getValue()).surahNumber == surah;
            float fontSize = ((Number) this.fontSizeState.getValue()).floatValue();
            String translation = (String) this.translationState.getValue();
            boolean actionChanged = composer.changedInstance(viewModel) | composer.changed(surah) | composer.changed(ayah);
            Object action = composer.rememberedValue();
            if (actionChanged || action == Composer.Companion.getEmpty()) {
                action = new PlayAyahAction(viewModel, surah, ayah);
                composer.updateRememberedValue(action);
            }
            Function0 onMarkLastRead = (Function0) action;
            boolean playbackChanged = composer.changed(isPlaying) | composer.changedInstance(this.audioViewModel) | composer.changedInstance(this.context) | composer.changed(surah) | composer.changed(ayah);
            Object playbackAction = composer.rememberedValue();
            if (playbackChanged || playbackAction == Composer.Companion.getEmpty()) {
                // isPlaying is part of the key, so the playback callback is rebuilt whenever this
                // row starts or stops playing and always captures the current state.
                playbackAction = new AyahPlaybackAction(isPlaying, this.audioViewModel, this.context, this.surahNumber, ayah);
                composer.updateRememberedValue(playbackAction);
            }
            QuranReaderScreenKt.AyahCard(ayah, fontSize, translation, true, isPlaying || isBookmarked, (Function0) playbackAction, onMarkLastRead, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
