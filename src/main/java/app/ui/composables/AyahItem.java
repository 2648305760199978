/*
 * Re-invokes QuranReaderScreenKt.AyahCard on the Composer it receives, with the ayah, text size,
 * font family, two flags and two click callbacks captured at construction. The stored changed
 * flags get bit 0 set before updateChangedFlags, so AyahCard runs its body on this call; the
 * Integer argument is only cast and null-checked.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.prayertimes.data.model.Ayah;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AyahItem implements Function2 {
    public final Ayah $ayah;
    public final float $arabicTextSize;
    public final String $arabicFontFamily;
    public final boolean $isHighlighted;
    public final boolean $showTranslation;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final int $changed;

    public AyahItem(Ayah ayah, float arabicTextSize, String arabicFontFamily, boolean isHighlighted, boolean showTranslation, Function0 onClick, Function0 onLongClick, int changed) {
        $ayah = ayah;
        $arabicTextSize = arabicTextSize;
        $arabicFontFamily = arabicFontFamily;
        $isHighlighted = isHighlighted;
        $showTranslation = showTranslation;
        $onClick = onClick;
        $onLongClick = onLongClick;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // AyahCard takes showTranslation before isHighlighted, the reverse of this constructor's
        // order, so both booleans must be kept in these places when either signature changes.
        QuranReaderScreenKt.AyahCard($ayah, $arabicTextSize, $arabicFontFamily, $showTranslation, $isHighlighted, $onClick, $onLongClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
