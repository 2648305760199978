/*
 * Drives Quran playback through a MediaController to the audio service, keeping all screen state
 * in playerState. playAyah records the requested ayah and either loads it or parks it in
 * pendingAyah until onControllerReady. When an ayah ends, the listener calls onAyahEnded, which
 * repeats it, moves on to the next surah or hands off to WorkTaskLambda. Downloads pass through a
 * small state machine in downloadState: Idle, CheckingFileSize, ConfirmationRequired on mobile
 * data, Downloading, then Success or Error. isCancelled is the flag shared with
 * SurahAudioDownloader. The settings collector keeps the reciter, the quality and the downloaded
 * set current.
 */
package com.example.prayertimes.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import app.audio.state.AudioPlayerState
import app.audio.state.DownloadState
import app.audio.state.SaveReciterLambda
import app.audio.state.SurahAudioDownloader
import app.location.SuspendTaskLambda
import app.ui.composables.LoadAyahAudioAction
import app.work.WorkTaskLambda
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.model.Ayah
import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.data.repository.QuranAudioRepository
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Quran audio: the reciter, ayah playback through [com.example.prayertimes.audio.QuranAudioService]
 * (reached by a MediaController), repeat/continuous modes and the download of a surah's audio.
 */
class QuranAudioViewModel(application: Application) : AndroidViewModel(application) {

    val repository = QuranAudioRepository(application)

    private val settings = SettingsDataStore(application)

    @JvmField
    val playerState = MutableStateFlow(AudioPlayerState())

    val downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)

    /** Surahs whose audio is fully in the cache for the current reciter and quality. */
    val downloadedSurahs = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * The page the surah was started from; onAyahEnded passes it on when continuing into the next
     * surah.
     */
    val currentPage = MutableStateFlow(0)

    /**
     * Null until the service connection completes; playback calls are skipped while it is null.
     */
    var controller: MediaController? = null

    var controllerFuture: ListenableFuture<MediaController>? = null

    /** Set by [cancelDownload]; the downloader stops before its next ayah. */
    @Volatile
    var isCancelled = false

    /** The audio quality setting (e.g. "128"), a folder of the audio server. */
    var audioQuality = "128"
        private set

    /**
     * The surah and ayah requested before the controller existed; onControllerReady plays it and
     * clears it.
     */
    private var pendingAyah: Pair<Int, Int>? = null
    /**
     * Kept only so that finishDownload can name the surah in Success.
     */
    private var downloadingSurahName = ""

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Playing clears isLoading. Stopping keeps it, since a pause caused by buffering is
            // still loading.
            playerState.update { it.copy(isPlaying = isPlaying, isLoading = if (isPlaying) false else it.isLoading) }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> playerState.update { it.copy(isLoading = true) }
                Player.STATE_READY -> playerState.update { it.copy(isLoading = false) }
                // STATE_ENDED marks the end of the single ayah item, which starts the repeat or
                // next-ayah logic.
                Player.STATE_ENDED -> onAyahEnded()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Clears both flags so the UI leaves its loading state, and stores a fallback text
            // when the error has no message.
            playerState.update { it.copy(isPlaying = false, isLoading = false, playbackError = error.message ?: "Playback error") }
        }
    }

    init {
        viewModelScope.launch {
            settings.settingsFlow.collect { s ->
                audioQuality = s.audioQuality
                val reciter = Reciter.byName(s.selectedReciter)
                // Updates only on a real change, so the echo of selectReciter's own save does
                // nothing.
                if (reciter != playerState.value.selectedReciter) playerState.update { it.copy(selectedReciter = reciter) }
                refreshDownloaded()
            }
        }
    }

    /** Connects to the audio service once (SuspendTaskLambda kind 3, then [onControllerReady]). */
    fun initPlayer(context: Context) {
        // Repeated calls, such as one per playAyah before connecting, open only one connection.
        if (controller != null || controllerFuture != null) return
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SuspendTaskLambda(this, context.applicationContext, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    fun onControllerReady(mediaController: MediaController) {
        controller = mediaController
        mediaController.addListener(playerListener)
        pendingAyah?.let { ayah ->
            pendingAyah = null
            viewModelScope.launch(block = LoadAyahAudioAction(this, ayah, null, 0))
        }
    }

    /** Plays one ayah; when it ends the next one follows (see [onAyahEnded]). */
    fun playAyah(context: Context, surahNumber: Int, ayahNumber: Int) {
        // Falls back to ayahNumber - 1 when the ayah is not in the list: with an empty list, ayah
        // 5 gives index 4.
        val index = playerState.value.quranAyahList.indexOfFirst { it.surahNumber == surahNumber && it.number == ayahNumber }
        playerState.update {
            it.copy(
                isLoading = true, surahNumber = surahNumber, ayahNumber = ayahNumber,
                currentPlayingAyahIndex = if (index >= 0) index else ayahNumber - 1, playbackError = null
            )
        }
        viewModelScope.launch {
            val surah = repository.getSurahByNumber(surahNumber)
            playerState.update { it.copy(surahName = surah?.nameEnglish ?: "") }
            // Without a controller, the request waits in pendingAyah and is played once initPlayer
            // connects.
            if (controller == null) {
                pendingAyah = surahNumber to ayahNumber
                initPlayer(context)
            } else {
                LoadAyahAudioAction(this@QuranAudioViewModel, surahNumber to ayahNumber, null, 0).invoke(this)
            }
        }
    }

    fun playAyahs(ayahs: List<Ayah>, index: Int, isContinuous: Boolean) {
        // An index outside the list does nothing and leaves the state unchanged.
        val ayah = ayahs.getOrNull(index) ?: return
        playerState.update { it.copy(quranAyahList = ayahs, isContinuous = isContinuous) }
        playAyah(getApplication(), ayah.surahNumber, ayah.number)
    }

    fun playSurah(page: Int, surahNum: Int, timeSpecificReciterId: Int?, context: Context, isRepeat: Boolean, isContinuous: Boolean) {
        currentPage.value = page
        // An unknown id is ignored and the current reciter stays. A known one is also saved as the
        // setting.
        timeSpecificReciterId?.let { id -> Reciter.byId(id)?.let { selectReciter(it) } }
        playerState.update {
            it.copy(
                isRepeat = isRepeat, isContinuous = isContinuous, isTimeBasedReciterId = timeSpecificReciterId != null,
                quranAyahList = if (it.quranAyahList.firstOrNull()?.surahNumber == surahNum) it.quranAyahList else emptyList()
            )
        }
        playAyah(context, surahNum, 1)
    }

    private fun onAyahEnded() {
        val state = playerState.value
        // Repeat replays the same ayah from its start and takes priority over continuous mode.
        if (state.isRepeat) {
            controller?.run { seekTo(0); play() }
            return
        }
        val app: Application = getApplication()
        viewModelScope.launch {
            val surah = repository.getSurahByNumber(state.surahNumber)
            // The state snapshot is taken before the launch. Example: surah 1 has 7 ayahs, so
            // ending ayah 7 in continuous mode starts surah 2 at ayah 1. Surah 114, a missing
            // surah or any other case goes to WorkTaskLambda.
            if (state.isContinuous && surah != null && state.ayahNumber >= surah.ayahCount && state.surahNumber < 114) {
                playSurah(currentPage.value, state.surahNumber + 1, null, app, state.isRepeat, true)
            } else {
                WorkTaskLambda(3, this@QuranAudioViewModel, state, app).run(this)
            }
        }
    }

    fun pause(isContinuous: Boolean) {
        controller?.pause()
        playerState.update { it.copy(isPlaying = false, isContinuous = isContinuous) }
    }

    fun togglePlayPause(context: Context) {
        val state = playerState.value
        val player = controller
        // Checked in order: pause if playing, resume a loaded item that has not ended, otherwise
        // restart the stored ayah. With surahNumber 0 nothing happens.
        when {
            state.isPlaying -> pause(state.isContinuous)
            player != null && player.mediaItemCount > 0 && player.playbackState != Player.STATE_ENDED -> player.play()
            // maxOf turns ayahNumber 0, as left by stopPlayback, into ayah 1.
            state.surahNumber > 0 -> playAyah(context, state.surahNumber, maxOf(state.ayahNumber, 1))
        }
    }

    fun stopPlayback() {
        controller?.run { stop(); clearMediaItems() }
        // ayahNumber 0 marks stopped playback, so the next play restarts the surah at ayah 1.
        playerState.update { it.copy(isPlaying = false, isLoading = false, ayahNumber = 0) }
    }

    fun setPlaybackState(isPlaying: Boolean, isLoading: Boolean) {
        playerState.update { it.copy(isPlaying = isPlaying, isLoading = isLoading) }
    }

    fun toggleRepeat(context: Context, isContinuous: Boolean) {
        playerState.update { it.copy(isRepeat = !it.isRepeat, isContinuous = isContinuous) }
    }

    fun toggleContinuous(context: Context, isRepeat: Boolean) {
        playerState.update { it.copy(isContinuous = !it.isContinuous, isRepeat = isRepeat) }
    }

    /** Chooses the reciter and saves it in the settings. */
    fun selectReciter(reciter: Reciter) {
        // The state changes at once; the save and the downloaded-set check for the new reciter
        // follow asynchronously.
        playerState.update { it.copy(selectedReciter = reciter) }
        viewModelScope.launch {
            settings.dataStore.edit(SaveReciterLambda(reciter))
            refreshDownloaded()
        }
    }

    /**
     * Downloads a surah's audio for the reciter at [reciterIndex]. On mobile data the first call
     * only asks for confirmation ([DownloadState.ConfirmationRequired]); the call made from that
     * state downloads.
     */
    fun downloadSurah(surahNumber: Int, surahName: String, reciterIndex: Int, localContentBundleName: String?) {
        // An index outside the entries uses the selected reciter; index 2 is
        // ABDURRAHMAAN_AS_SUDAIS in declaration order.
        val reciter = Reciter.entries.getOrElse(reciterIndex) { playerState.value.selectedReciter }
        // Repeated taps while checking or downloading are ignored. A call made in
        // ConfirmationRequired starts the download without asking again.
        when (downloadState.value) {
            is DownloadState.Downloading, DownloadState.CheckingFileSize -> return
            is DownloadState.ConfirmationRequired -> startDownload(surahNumber, surahName, reciter)
            else -> {
                downloadState.value = DownloadState.CheckingFileSize
                if (isOnMobileData()) {
                    // The second value tells the dialog whether this surah is already fully
                    // cached.
                    downloadState.value = DownloadState.ConfirmationRequired(null, surahNumber in downloadedSurahs.value)
                } else {
                    startDownload(surahNumber, surahName, reciter)
                }
            }
        }
    }

    private fun startDownload(surahNumber: Int, surahName: String, reciter: Reciter) {
        downloadingSurahName = surahName
        viewModelScope.launch {
            try {
                // An exception from the downloader turns into Error, so the state never stays in
                // Downloading after a failure.
                SurahAudioDownloader(this@QuranAudioViewModel, reciter, surahNumber).download()
            } catch (e: Exception) {
                downloadState.value = DownloadState.Error(e.message ?: "Download failed")
            }
        }
    }

    fun cancelDownload() {
        // While downloading, only the flag is set; the downloader stops and finishDownload resets
        // it to Idle. In other states the reset happens here, and clearing the flag keeps the next
        // download from being cancelled.
        isCancelled = true
        if (downloadState.value !is DownloadState.Downloading) {
            downloadState.value = DownloadState.Idle
            isCancelled = false
        }
    }

    fun finishDownload() {
        // A cancelled run ends in Idle rather than Success; the downloaded set is refreshed either
        // way.
        downloadState.value = if (isCancelled) DownloadState.Idle else DownloadState.Success(downloadingSurahName)
        isCancelled = false
        viewModelScope.launch { refreshDownloaded() }
    }

    private suspend fun refreshDownloaded() {
        val reciter = playerState.value.selectedReciter
        // Runs on IO because it checks one cache file for every ayah of every surah.
        downloadedSurahs.value = withContext(Dispatchers.IO) {
            repository.downloadedSurahs(reciter, audioQuality, repository.surahIndex())
        }
    }

    private fun isOnMobileData(): Boolean {
        // Without a manager or an active network, this returns false, so downloads start without
        // asking.
        val manager = getApplication<Application>().getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the active network counts: a phone on Wi-Fi with cellular also available does not
        // ask.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    override fun onCleared() {
        controller?.removeListener(playerListener)
        // releaseFuture releases the controller when connected and cancels a pending connection,
        // so the service is not left bound.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controller = null
        controllerFuture = null
    }
}
