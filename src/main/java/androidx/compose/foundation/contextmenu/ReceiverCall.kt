/*
 * Serves as the one-argument callback for several sources. A location result resumes a waiting
 * continuation, a view model becomes a disposable cleanup, a prayer maps to its formatted time,
 * and an event name posts a test notification. The receiver is fixed at construction and the
 * argument arrives with each call, and caseId decides how both are read. SharedCallback forwards
 * task success results here.
 */
package androidx.compose.foundation.contextmenu

import android.app.NotificationManager
import android.content.Context
import android.location.Location

import androidx.compose.runtime.State
import androidx.core.app.NotificationCompat

import com.example.prayertimes.R
import com.example.prayertimes.data.model.DailyPrayerTimes
import com.example.prayertimes.data.model.Prayer
import com.example.prayertimes.viewmodel.QuranViewModel

import app.ui.composables.DisposableCleanup



import kotlinx.coroutines.CancellableContinuation

/**
 * Binds one receiver to a one-argument call chosen by caseId. The receiver and argument are cast
 * per case, so a wrong pairing throws ClassCastException when invoked.
 */
class ReceiverCall(val receiver: Any?, val caseId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            13 -> {
                // A continuation may be resumed only once; resuming this one a second time throws
                // IllegalStateException, so each receiver must see only one call.
                val continuation = receiver as CancellableContinuation<Location>
                val loc = p1 as Location?
                if (loc != null) {
                    continuation.resumeWith(Result.success(loc))
                } else {
                    // No known location: fall back to fixed coordinates.
                    val fallback = Location("default")
                    fallback.latitude = 21.4225
                    fallback.longitude = 39.8262
                    // The fallback also resumes as a success, so a missing location reaches the
                    // waiting caller as a normal value, not as an error.
                    continuation.resumeWith(Result.success(fallback))
                }
                return Unit
            }
            15 -> {
                val vm = receiver as QuranViewModel
                // The argument is ignored, and only the view model is handed to the returned
                // object.
                return DisposableCleanup(vm, 0)
            }
            16 -> {
                val dailyTimesState = receiver as State<*>
                // p1 must be a Prayer. If the loaded list holds that prayer with formattedTime X,
                // X is returned.
                val prayer = p1 as Prayer
                // Yields an empty string while no times are loaded or no entry matches. With
                // duplicates, the first matching prayer wins.
                return (dailyTimesState.value as DailyPrayerTimes?)?.prayers?.firstOrNull { it.prayer == prayer }?.formattedTime ?: ""
            }
            else -> {
                val context = receiver as Context
                // p1 is the event name, which feeds the title, the body text and the notification
                // id.
                val eventName = p1 as String
                // "notification" is the value of Context.NOTIFICATION_SERVICE. A null service
                // makes this cast throw.
                val notificationManager = context.getSystemService("notification") as NotificationManager
                // Channel setup runs on every test notification, before the builder uses the
                // "prayer_times" channel id.
                notifications.NotificationHelper.createChannels(context)
                // On Android 8 and later the "prayer_times" channel must already exist, or the
                // notification is not shown. Priority 1 is the high priority level.
                val builder = NotificationCompat.Builder(context, "prayer_times").setSmallIcon(R.drawable.ic_launcher_foreground).setContentTitle("$eventName Test").setContentText("This is a test notification for $eventName.").setPriority(1).setAutoCancel(true)
                // The id comes from the event name, so a repeat for the same event replaces the
                // earlier notification. Distinct names with equal hashes also collide.
                notificationManager.notify(eventName.hashCode(), builder.build())
                // Returns Unit, so the caller gets no result from notify.
                return Unit
            }
        }
    }

}
