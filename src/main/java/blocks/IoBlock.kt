/*
 * Runs as a coroutine block that reads and decodes the bundled Quran JSON on every invocation. No
 * result is kept between calls.
 */
package blocks

import android.content.Context
import android.support.v4.media.SharedHolder
import com.example.prayertimes.R
import com.example.prayertimes.data.model.Surah
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/**
 * Reads the Quran data file (res/raw/quran.json). Kind 0 gives the whole 114-surah index; any other
 * kind gives only the surahs whose text ships with the app, each ayah told its surah. [owner] is a
 * Context or the surah source (an SharedHolder holding the Application).
 */
class IoBlock(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any other owner type fails here with a ClassCastException.
        val context = if (owner is SharedHolder) owner.first as Context else owner as Context
        val text = context.resources.openRawResource(R.raw.quran).bufferedReader().use { it.readText() }
        // Malformed JSON makes decodeFromString throw, and the exception reaches the caller.
        val surahs = Json.decodeFromString<List<Surah>>(text)
        return when (kind) {
            // Example: a surah with no ayahs is dropped. Each ayah that is kept gets its surah's
            // number and English name, so it can be used apart from its surah.
            0 -> surahs
            else -> surahs.filter { it.ayahs.isNotEmpty() }.map { surah ->
                surah.copy(ayahs = surah.ayahs.map { it.copy(surahNumber = surah.number, surahName = surah.nameEnglish) })
            }
        }
    }
}
