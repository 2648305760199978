/*
 * Posts notifications on four fixed channels. show first ensures that the channels exist, then
 * builds a notification whose tap opens the app's launch activity when one exists, and posts it
 * under the caller's id. showPrayerNotification derives the text and the id from the prayer name
 * and goes through show.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.example.prayertimes.R

/** Posts the app's notifications on their channels, creating the channels first. */
object NotificationHelper {

    /**
     * Creating a channel whose id already exists updates only its name on Android. The importance
     * from the first creation is kept.
     */
    fun createChannels(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("prayer_reminders", "Prayer reminders", NotificationManager.IMPORTANCE_HIGH))
        manager.createNotificationChannel(NotificationChannel("hadith_reminders", "Daily hadith", NotificationManager.IMPORTANCE_DEFAULT))
        manager.createNotificationChannel(NotificationChannel("kahf_reminders", "Surah Al-Kahf reminders", NotificationManager.IMPORTANCE_DEFAULT))
        manager.createNotificationChannel(NotificationChannel("prayer_times", "Test notifications", NotificationManager.IMPORTANCE_HIGH))
    }

    fun show(context: Context, title: String, content: String, channelId: String, id: Int) {
        // Runs on every post, so a notification can be shown even if nothing called createChannels
        // before.
        createChannels(context)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This is null when the package has no launcher activity; the notification is then posted
        // without a tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        if (launch != null) {
            // Request code 0 and the same launch intent mean that every notification shares one
            // PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        // Posting again with an id already on screen replaces that notification.
        manager.notify(id, builder.build())
    }

    fun showPrayerNotification(context: Context, prayerName: String, prayerTime: String, soundName: String) {
        // An empty time drops the parenthesis. For example, "Fajr" and "05:12" give "It's time for
        // Fajr prayer (05:12)", and an empty time gives "It's time for Fajr prayer".
        val content = if (prayerTime.isEmpty()) "It's time for $prayerName prayer" else "It's time for $prayerName prayer ($prayerTime)"
        // The id comes from the prayer name's hash, so a new reminder for the same prayer replaces
        // the earlier one.
        show(context, "$prayerName Prayer", content, "prayer_reminders", prayerName.hashCode())
    }
}
