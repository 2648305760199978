/*
 * Builds both the remote address and the cache path of an ayah's audio from the same reciter
 * folder, quality id and file name, so a cached file mirrors its server path. audioUri prefers the
 * cached copy and streams otherwise. downloadAndCacheAudio fills the cache one ayah at a time.
 * downloadedSurahs checks the cache against the surah index that surahIndex loads. The base
 * address is read from the settings on each remoteUrl call, so a changed setting takes effect on
 * the next request.
 */
package com.example.prayertimes.data.repository

import android.content.Context
import android.net.Uri
import blocks.IoBlock
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.data.model.Surah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * Ayah audio of the Quran: the files come from the audio server whose base address is the
 * `audioBaseUrl` setting, as `<base>/<reciter folder>/<quality>/<sss><aaa>.mp3`, and downloaded files
 * are kept in the app's cache under quran_audio/ in the same layout.
 */
class QuranAudioRepository(private val context: Context) {

    private val settings = SettingsDataStore(context)

    /**
     * A getter, so the path is rebuilt on each use and still holds after clearCache deletes the
     * folder.
     */
    private val cacheDir: File get() = File(context.cacheDir, "quran_audio")

    /** Size of the audio cache in megabytes. */
    val cacheSizeMB: Double
        get() = cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() } / (1024.0 * 1024.0)

    /** The index entry of a surah (every surah has one), or null for a number outside 1..114. */
    suspend fun getSurahByNumber(number: Int): Surah? = surahIndex().firstOrNull { it.number == number }

    /**
     * Runs IoBlock on the IO dispatcher and casts its result to the surah list. Each call loads
     * the index anew, including the calls made by getSurahByNumber.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun surahIndex(): List<Surah> =
        withContext(Dispatchers.IO) { IoBlock(context, null, 0).invoke(this) as List<Surah> }

    /**
     * Zero-pads both numbers to three digits: surah 2, ayah 255 gives "002255.mp3".
     */
    fun fileName(surahNumber: Int, ayahNumber: Int): String =
        String.format(Locale.US, "%03d%03d.mp3", surahNumber, ayahNumber)

    fun cachedFile(reciter: Reciter, surahNumber: Int, ayahNumber: Int, qualityId: String): File =
        File(cacheDir, "${reciter.folder}/$qualityId/${fileName(surahNumber, ayahNumber)}")

    /**
     * trimEnd('/') keeps a base ending in a slash from producing a double slash before the reciter
     * folder.
     */
    suspend fun remoteUrl(reciter: Reciter, surahNumber: Int, ayahNumber: Int, qualityId: String): String =
        settings.settingsFlow.first().audioBaseUrl.trimEnd('/') +
            "/${reciter.folder}/$qualityId/${fileName(surahNumber, ayahNumber)}"

    /** The cached file when the ayah was downloaded, else the server address to stream from. */
    suspend fun audioUri(reciter: Reciter, surahNumber: Int, ayahNumber: Int, qualityId: String): Uri {
        val file = cachedFile(reciter, surahNumber, ayahNumber, qualityId)
        // A plain isFile check; a download in progress is written under another name, so it is
        // never picked here.
        return if (file.isFile) Uri.fromFile(file) else Uri.parse(remoteUrl(reciter, surahNumber, ayahNumber, qualityId))
    }

    /** Fetches one ayah's audio into the cache (kept when already there) and returns the file. */
    suspend fun downloadAndCacheAudio(reciter: Reciter, surahNumber: Int, ayahNumber: Int, qualityId: String): File {
        val target = cachedFile(reciter, surahNumber, ayahNumber, qualityId)
        // Returns early without any network call when the ayah is already cached.
        if (target.isFile) return target
        val url = remoteUrl(reciter, surahNumber, ayahNumber, qualityId)
        return withContext(Dispatchers.IO) {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Reading responseCode sends the request. Any status but 200 throws, and the
                // finally block still disconnects.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IllegalStateException("Download failed (${connection.responseCode}): $url")
                }
                target.parentFile?.mkdirs()
                // The body goes to a ".part" file first and is renamed only after the copy
                // completes. A failed or cut download therefore never shows up as the target that
                // audioUri and downloadedSurahs test.
                val partial = File(target.path + ".part")
                connection.inputStream.use { input -> partial.outputStream().use { input.copyTo(it) } }
                partial.renameTo(target)
                target
            } finally {
                connection.disconnect()
            }
        }
    }

    /** Numbers of the surahs whose every ayah is in the cache for this reciter and quality. */
    fun downloadedSurahs(reciter: Reciter, qualityId: String, index: List<Surah>): Set<Int> =
        index.filter { surah -> (1..surah.ayahCount).all { cachedFile(reciter, surah.number, it, qualityId).isFile } }
            .map { it.number }.toSet()

    /**
     * Removes the whole quran_audio folder. downloadAndCacheAudio recreates the folders through
     * mkdirs on the next download.
     */
    fun clearCache() {
        cacheDir.deleteRecursively()
    }
}
