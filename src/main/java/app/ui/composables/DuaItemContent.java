/*
 * Captures every DuaItem argument plus a flags word, so DuaItem can be run again later with only a
 * composer. invoke ignores its second argument and replays the stored values.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.prayertimes.data.model.Dua;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DuaItemContent implements Function2 {
    public final int changedFlags;
    public final Dua dua;
    public final boolean isPlaying;
    public final Function0 onFavorite;
    public final Function0 onPlay;
    public final boolean showTranslation;
    public final boolean showTransliteration;

    public DuaItemContent(Dua dua, boolean showTranslation, boolean showTransliteration, Function0 onPlay, boolean isPlaying, Function0 onFavorite, int changedFlags) {
        this.dua = dua;
        this.showTranslation = showTranslation;
        this.showTransliteration = showTransliteration;
        this.onPlay = onPlay;
        this.isPlaying = isPlaying;
        this.onFavorite = onFavorite;
        this.changedFlags = changedFlags;
    }

    // Recomposes the dua item with the captured arguments
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is forced on in the captured flags before updateChangedFlags rewrites them.
        // Because the stored fields are final, each call passes identical arguments.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DuaItemKt.DuaItem(this.dua, this.showTranslation, this.showTransliteration, this.onPlay, this.isPlaying, this.onFavorite, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
