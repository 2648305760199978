// Stand-in for TypefaceCompat's platform implementation (f0.TypefaceBuilder.instance): builds a
// typeface from fetched font files, handing on to androidx.core's TypefaceCompat.
package f0

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

class TypefaceBuilder {
    fun createTypeface(context: Context, fonts: Array<FontsContractCompat.FontInfo>): Typeface? =
        TypefaceCompat.createFromFontInfo(context, null, fonts, Typeface.NORMAL)

    companion object {
        @JvmField
        val instance = TypefaceBuilder()
    }
}
