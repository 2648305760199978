/*
 * Draws an ayah's Arabic text at a size scaled by c when invoked with the caller's composer and
 * change flags; kind 0 throws.
 */
package androidx.compose.material3.carousel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.example.prayertimes.data.model.Ayah
import theme.AppColors

/**
 * Two-argument function shared by several call sites: [kind] selects the behaviour, [c] is a scale factor
 * and [d] the captured object.
 */
public class ScaledTextContent(
    @JvmField
    public val c: Float,
    @JvmField
    public val kind: Int,
    @JvmField
    public val d: Any,
) : (Any?, Any?) -> Any? {
    /**
     * A nonzero kind draws the ayah's Arabic text. The zero kind forwarded to a shrunk carousel
     * internal that material3 does not expose, so it is not served.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The sizes scale together: with c = 1.5 the font is 36 sp and the line height 54 sp,
        // keeping a 1.5 line spacing.
        if (kind != 0) {
            val ayah = d as Ayah
            val composer = p1 as Composer
            (p2 as Int)
            val text: @Composable () -> Unit = { Text(
                text = ayah.arabic,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.arabicText,
                fontSize = (24 * c).sp,
                textAlign = TextAlign.Start,
                lineHeight = (36 * c).sp,
            ) }
            // The lambda is wrapped as a tracked composable lambda and invoked with the caller's
            // composer and the p2 flags. A new wrapper is made on every call.
            composableLambdaInstance(-1, true, text).invoke(composer, p2)
            return Unit
        }
        throw IllegalStateException("g_2 kind $kind")
    }
}
