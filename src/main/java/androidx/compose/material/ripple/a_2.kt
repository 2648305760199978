package androidx.compose.material.ripple

import a2.e_2
import actions.DuaActionLambda
import actions.RunnableHolder
import actions.T2Routes
import android.graphics.Typeface
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.Actual_androidKt
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import core.MainLooperHandler
import emoji.EmojiLoader
import f0.c_2
import kotlinx.coroutines.Job
import metadata.MetadataParser
import app.util.ArgsBinder

/**
 * Runnable shared by several tasks: [b] selects the task and [c] is the object it works on.
 */
public class a_2(
    @JvmField
    public val c: Any?,
    @JvmField
    public val b: Int,
) : Runnable {
    /**
     * Any b outside 0..12 treats c as a Job to cancel, and a null c is ignored.
     */
    override fun run() {
        when (b) {
            0 -> RippleHostView.a(c as RippleHostView)
            1 -> Actual_androidKt.a(c as () -> Unit)
            2 -> AndroidContentCaptureManager.a(c as AndroidContentCaptureManager)
            3 -> TextInputServiceAndroid.a(c as TextInputServiceAndroid)
            4 -> {
                val view = c as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            5 -> {
                val tracker = c as ProcessLifecycleOwner
                val registry = tracker.registry
                // ON_PAUSE is sent only when no activity is resumed, and pauseSent records that it
                // went out.
                if (tracker.resumedCounter == 0) {
                    tracker.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs a pause already sent, so it never comes before ON_PAUSE.
                if (tracker.startedCounter == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    tracker.stopSent = true
                }
            }
            6 -> DefaultAnalyticsCollector.Q(c as DefaultAnalyticsCollector)
            7 -> PreloadMediaSource.b(c as PreloadMediaSource)
            8 -> CompositingVideoSinkProvider.c(c as CompositingVideoSinkProvider)
            9 -> {
                val holder = c as RunnableHolder
                val pending = holder.pending
                // The pending runnable runs at most once. It is cleared only after run returns, so
                // if it throws it stays set.
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            10 -> DuaActionLambda.runAction(c as DuaActionLambda)
            11 -> {
                val emitter = c as T2Routes
                // The flag is cleared and count and cancelled are read under one lock. The action
                // fires only with count 0 and no cancellation.
                synchronized(emitter.lock) {
                    emitter.pending = false
                    if (emitter.count == 0 && !emitter.cancelled) {
                        emitter.action.invoke()
                        emitter.finish()
                    }
                }
            }
            12 -> a()
            else -> (c as Job?)?.cancel()
        }
    }

    /**
     * Builds the emoji metadata for the loader in [c] and reports the result or the failure to its callback.
     */
    private fun a() {
        val loader = c as EmojiLoader
        // Without a callback nothing is fetched and finish is not called.
        synchronized(loader.lock) {
            if (loader.callback == null) return
        }
        try {
            val fetch = loader.fetch()
            val status = fetch.f
            if (status == 2) {
                synchronized(loader.lock) {
                }
            }
            // Any status other than 0 becomes an exception, which the catch below reports through
            // onFailed.
            if (status != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($status)")
            }
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(fetch)
                val typefaceCompat = c_2.a
                // Each section is closed in its own finally, so the trace stays balanced even when
                // typeface creation or parsing throws.
                Trace.beginSection(MainLooperHandler.sectionName("TypefaceCompat.createFromFontInfo"))
                val typeface: Typeface? = try {
                    typefaceCompat.createTypeface(context, fonts)
                } finally {
                    Trace.endSection()
                }

                val buffer = ArgsBinder.mapToBuffer(loader.context, fetch.a)
                // A missing buffer or typeface fails the whole load.
                if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    e_2(typeface, MetadataParser.parse(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock, since it may be null by now.
            synchronized(loader.lock) {
                val cb = loader.callback
                cb?.onLoaded(metadataRepo)
            }
            loader.finish()
        } catch (t: Throwable) {
            synchronized(loader.lock) {
                val cb = loader.callback
                cb?.onFailed(t)
            }
            loader.finish()
        }
    }
}
