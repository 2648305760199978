package androidx.compose.material3.carousel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.example.prayertimes.data.model.Ayah
import theme.AppColors

/**
 * Two-argument function shared by several call sites: [b] selects the behaviour, [c] is a scale factor
 * and [d] the captured object.
 */
public class g_2(
    @JvmField
    public val c: Float,
    @JvmField
    public val b: Int,
    @JvmField
    public val d: Any,
) : (Any?, Any?) -> Any? {
    /**
     * A nonzero b draws the ayah's Arabic text. A zero b treats d as Density and delegates to
     * CarouselKt.l.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (b != 0) {
            val ayah = d as Ayah
            val composer = p1 as Composer
            (p2 as Int)
            Text(
                text = ayah.arabic,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.arabicText,
                fontSize = (24 * c).sp,
                textAlign = TextAlign.Start,
                lineHeight = (36 * c).sp,
            )
            return Unit
        }
        val density = d as Density
        return CarouselKt.l(density, c, (p1 as Float), (p2 as Float))
    }
}
