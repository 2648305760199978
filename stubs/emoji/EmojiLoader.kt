// Stand-in for emoji2's FontRequestMetadataLoader: fetches the emoji font that a FontRequest names
// and reports the metadata to EmojiCompat's callback (ripple TaskRunnable kind 12 builds it).
package emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

class EmojiLoader(
    @JvmField val context: Context,
    private val request: FontRequest,
    @JvmField var callback: EmojiCompat.MetadataRepoLoaderCallback?,
) {
    @JvmField
    val lock = Any()

    // The first font of a successful fetch.
    fun fetch(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (${result.statusCode})")
        }
        val fonts = result.fonts
        if (fonts.isNullOrEmpty()) {
            throw RuntimeException("fetchFonts failed (empty result)")
        }
        return fonts[0]
    }

    // The load is over: no further result goes to the callback.
    fun finish() {
        synchronized(lock) {
            callback = null
        }
    }
}
