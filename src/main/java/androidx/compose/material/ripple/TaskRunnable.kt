/*
 * Runnable whose task is chosen by b: showing the soft keyboard for a view, running a holder's
 * pending runnable once, loading emoji metadata, or cancelling a job. The emoji load first checks
 * for a callback under the loader's lock, then fetches the font and rejects any status other than
 * OK. It then builds a typeface and a mapped buffer into a MetadataRepo and reports the repo or
 * the error to the callback, again under the lock. Both outcomes end with loader.finish.
 */
package androidx.compose.material.ripple

import actions.RunnableHolder
import android.graphics.Typeface
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.emoji2.text.MetadataRepo
import emoji.EmojiLoader
import androidx.core.graphics.TypefaceCompat
import kotlinx.coroutines.Job
import app.util.ArgsBinder

/**
 * Runnable shared by several tasks: [b] selects the task and [c] is the object it works on.
 */
public class TaskRunnable(
    @JvmField
    public val c: Any?,
    @JvmField
    public val b: Int,
) : Runnable {
    /**
     * Any b other than 4, 9 and 12 treats c as a Job to cancel, and a null c is ignored.
     */
    override fun run() {
        when (b) {
            4 -> {
                // Asks the input method manager to show the keyboard for this view with no flags;
                // c must be a View.
                val view = c as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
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
            // synchronized is inline, so this return leaves a itself, not only the locked block.
            if (loader.callback == null) return
        }
        try {
            val fetch = loader.fetch()
            val status = fetch.resultCode
            if (status == 2) {
                synchronized(loader.lock) {
                }
            }
            // Any status other than 0 becomes an exception, which the catch below reports through
            // onFailed.
            if (status != 0) {
                // For example, status 1 becomes the message "fetchFonts result is not OK. (1)",
                // which is handed to onFailed and followed by finish.
                throw RuntimeException("fetchFonts result is not OK. ($status)")
            }
            // metadataRepo is the value of this try expression, which is the repo returned by
            // MetadataRepo.create. The outer finally closes the buildTypeface section that was
            // opened first.
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(fetch)
                // Each section is closed in its own finally, so the trace stays balanced even when
                // typeface creation or parsing throws.
                Trace.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface: Typeface? = try {
                    TypefaceCompat.createFromFontInfo(context, null, fonts, Typeface.NORMAL)
                } finally {
                    Trace.endSection()
                }

                val buffer = ArgsBinder.mapToBuffer(loader.context, fetch.uri)
                // A missing buffer or typeface fails the whole load.
                if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepo.create(typeface, buffer)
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
            // Catching Throwable also covers errors and anything thrown by onLoaded itself, so a
            // callback can receive onFailed after onLoaded.
            synchronized(loader.lock) {
                val cb = loader.callback
                cb?.onFailed(t)
            }
            loader.finish()
        }
    }
}
