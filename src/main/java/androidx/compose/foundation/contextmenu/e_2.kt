package androidx.compose.foundation.contextmenu

import android.app.NotificationManager
import android.content.Context
import android.location.Location

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.unit.Density
import androidx.core.app.NotificationCompat
import androidx.navigation.NavGraphNavigator

import com.example.prayertimes.R
import com.example.prayertimes.data.model.DailyPrayerTimes
import com.example.prayertimes.data.model.Prayer
import com.example.prayertimes.viewmodel.QuranViewModel

import app.ui.composables.DisposableCleanup

import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.future.FutureKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

/**
 * Binds one receiver to a one-argument call chosen by caseId. The receiver and argument are cast
 * per case, so a wrong pairing throws ClassCastException when invoked.
 */
class e_2(val receiver: Any?, val caseId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> return ContextMenuGesturesKt.a(receiver as ContextMenuState, p1 as Offset)
            1 -> return LazyStaggeredGridIntervalContent.f(receiver as StaggeredGridItemSpan, p1 as Int)
            2 -> return LazyStaggeredGridState.c(receiver as LazyStaggeredGridState, p1 as Float)
            3 -> return BasicTextContextMenuProviderKt.c(receiver as BasicTextContextMenuProvider, p1 as DisposableEffectScope)
            4 -> return SnapshotStateObserver.c(receiver as SnapshotStateObserver, p1)
            5 -> return PlatformFontVariationSettings_androidKt.a(receiver as Density, p1 as FontVariation.Setting)
            6 -> return NavGraphNavigator.c(receiver as Ref.ObjectRef<*>, p1 as String)
            7 -> return TypeReference.a(receiver as TypeReference, p1 as KTypeProjection)
            8 -> return FutureKt.a(receiver as CompletableFuture<*>, p1 as Throwable?)
            9 -> return ObjectSerializer.a(receiver as ObjectSerializer<*>, p1 as ClassSerialDescriptorBuilder)
            10 -> return PluginGeneratedSerialDescriptorKt.a(receiver as SerialDescriptor, p1 as Int)
            11 -> return TripleSerializer.a(receiver as TripleSerializer<*, *, *>, p1 as ClassSerialDescriptorBuilder)
            12 -> return SerializersModuleCollector.a(receiver as KSerializer<*>, p1 as List<*>)
            13 -> {
                val continuation = receiver as CancellableContinuation<Location>
                val loc = p1 as Location?
                if (loc != null) {
                    continuation.resumeWith(Result.success(loc))
                } else {
                    // No known location: fall back to fixed coordinates.
                    val fallback = Location("default")
                    fallback.latitude = 21.4225
                    fallback.longitude = 39.8262
                    continuation.resumeWith(Result.success(fallback))
                }
                return Unit
            }
            14 -> return ReceiveContentNode.a(receiver as ReceiveContentNode, p1 as DragAndDropEvent)
            15 -> {
                val vm = receiver as QuranViewModel
                // The argument is ignored, and only the view model is handed to the returned
                // object.
                return DisposableCleanup(vm, 0)
            }
            16 -> {
                val dailyTimesState = receiver as State<*>
                val prayer = p1 as Prayer
                // Yields an empty string while no times are loaded or no entry matches. With
                // duplicates, the first matching prayer wins.
                return (dailyTimesState.value as DailyPrayerTimes?)?.prayers?.firstOrNull { it.prayer == prayer }?.formattedTime ?: ""
            }
            else -> {
                val context = receiver as Context
                val eventName = p1 as String
                // "notification" is the value of Context.NOTIFICATION_SERVICE. A null service
                // makes this cast throw.
                val notificationManager = context.getSystemService("notification") as NotificationManager
                // On Android 8 and later the "prayer_times" channel must already exist, or the
                // notification is not shown. Priority 1 is the high priority level.
                val builder = NotificationCompat.Builder(context, "prayer_times").setSmallIcon(R.drawable.ic_launcher_foreground).setContentTitle("$eventName Test").setContentText("This is a test notification for $eventName.").setPriority(1).setAutoCancel(true)
                // The id comes from the event name, so a repeat for the same event replaces the
                // earlier notification. Distinct names with equal hashes also collide.
                notificationManager.notify(eventName.hashCode(), builder.build())
                return Unit
            }
        }
    }

}
