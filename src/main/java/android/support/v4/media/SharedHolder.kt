/*
 * One class serves many unrelated roles. Each constructor fixes kind and fills the untyped slots
 * first and second, and each method casts those slots to the types its role needs, so a method
 * only works on an instance built by the matching constructor. accept asks a location service for
 * one current fix and completes a TaskSource. onCanceled, onComplete and failPending clean up the
 * listener registration and pending sources. Other roles collect emoji spans, carry SQL and its
 * arguments, format name=value fields, drive a splash container, guard a work token store and hold
 * gradient colours and stops.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.support.v4.media

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.room.RoomDatabase
import androidx.work.WorkerParameters
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkGenerationalId
import com.google.android.gms.common.api.ApiException as StatusException
import binder.ServiceProxy
import blocks.IoBlock
import com.example.prayertimes.MainActivity
import com.example.prayertimes.R
import com.example.prayertimes.data.model.Surah
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzeg
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.internal.location.LocationParcels
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import app.util.ArgsBinder
import common.Callback
import base.ClientKey
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.MetadataSpan
import emoji.SpanBuffer
import executors.LooperExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor as WorkExecutor
import fusedlocation.CancelListener
import fusedlocation.FailureForwarder
import fusedlocation.InlineExecutor
import fusedlocation.ListenerEntry
import fusedlocation.LocationResultBinder
import fusedlocation.LocationServiceClient
import fusedlocation.LocationServiceProxy
import fusedlocation.ParcelUtil
import fusedlocation.RegistrationCallback
import fusedlocation.StatusCallback
import gmsbase.CancelHandle
import gmsbase.CancelTokenStub
import gmsbase.Checks
import gmsbase.RemoteProxy
import app.location.LocationResolver
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locationrequest.LocationFeatures
import locationrequest.RequestBuilder
import app.database.SqlQuery
import androidx.sqlite.db.SupportSQLiteProgram as SqlStatement
import tasks.CancelCallback
import tasks.CompleteCallback
import tasks.CompleteListenerEntry
import tasks.FailureCallback
import tasks.ResultTask
import tasks.TaskSource
import tasks.TaskThreads
import text.Defaults
import androidx.emoji2.text.EmojiCompat.SpanFactory
import util.LazyInit
import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.StartStopToken as WorkToken
import androidx.work.impl.utils.StopWorkRunnable as StopWorkTask
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Objects
import java.util.WeakHashMap

/**
 * Shared holder whose [kind] selects which role the instance plays; [first] and [second]
 * hold the state for that role.
 */
open class SharedHolder(val kind: Int, flag: Boolean) : CompleteCallback, FailureCallback, com.google.android.gms.common.api.internal.RemoteServiceCall, CancelCallback, SqlQuery, EmojiCallback {
    /**
     * Holds the role's main object, such as the location client for kind 12, the SQL text for kind
     * 13, the field list for kind 17 or the token store for kind 19.
     */
    var first: Any? = null
    /**
     * Holds the role's partner object, such as the listener key beside the client, the SQL
     * arguments, the owner named by toString, or the lock object for the token store.
     */
    var second: Any? = null

    /**
     * Generic layout where the caller picks kind and fills both slots. A TaskSource as the second
     * argument binds to the more specific (owner, source, kind) constructor instead, which fills
     * the slots the other way round.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, false) {
        this.first = first
        this.second = second
    }

    /**
     * An identity-based set, so entries are matched by reference and not by equals.
     */
    constructor(database: RoomDatabase) : this(1, false) {
        this.first = database
        this.second = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
    }

    constructor(kind: Int) : this(kind, false) {
        // Kind 18 pairs a SparseIntArray with Defaults.instance. Every other kind gets the two
        // weak synchronized maps that failPending reads, and whose second map onComplete prunes
        // through an owner reference.
        when (kind) {
            18 -> {
                val defaults = Defaults.instance
                this.first = SparseIntArray()
                this.second = defaults
            }
            else -> {
                // Weak keys let entries vanish once nothing else holds them. The synchronized
                // wrappers give failPending a lock to copy under.
                this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * Kind 17 starts with an empty field list. addField appends to it, and toString prints it
     * under the owner's class name.
     */
    constructor(owner: Any?) : this(17, false) {
        this.second = owner
        this.first = ArrayList<String>()
    }

    /**
     * onComplete expects owner to be a SharedHolder built with the two weak maps, because it
     * removes source from that owner's second map.
     */
    constructor(owner: Any?, source: TaskSource, kind: Int) : this(kind, false) {
        this.second = owner
        this.first = source
    }

    constructor(application: Application) : this(8, false) {
        this.first = application
    }

    constructor(query: String, binder: ArgsBinder, factory: ClientKey) : this(16, false) {
        this.second = query
        this.first = binder
    }

    /**
     * Kind 13 matches the SqlQuery methods: getSql returns first and bindTo passes second to
     * ArgsBinder.
     */
    constructor(sql: String, args: Array<Any?>) : this(13, false) {
        this.first = sql
        this.second = args
    }

    /**
     * Kind 20: startWork and stopWork both reach the processor only through this executor.
     */
    constructor(processor: WorkProcessor, executor: WorkExecutor) : this(20, false) {
        this.first = processor
        this.second = executor
    }

    constructor(tokens: StartStopTokens) : this(19, false) {
        this.first = tokens
        // A private lock object. All access to the token store goes through synchronized blocks on
        // it.
        this.second = Any()
    }

    /**
     * Kind 6 is the layout read by j, attach, iconView, splashContainer and detach.
     */
    constructor(activity: MainActivity) : this(6, false) {
        this.first = activity
        // The splash container is built lazily on first use by attach, iconView or detach.
        this.second = lazy(LazyInit(this, 5))
    }

    /**
     * Colours and stops pair up by index, so stops needs at least as many entries as colors, or this
     * throws.
     */
    constructor(colors: ArrayList<Int>, stops: ArrayList<Float>) : this(4, false) {
        val size = colors.size
        this.first = IntArray(size)
        this.second = FloatArray(size)
        // The loop runs over colors, so extra stops are dropped. Colours [A, B] with stops [0,
        // 0.4, 1] keep stops [0, 0.4].
        for (i in 0 until size) {
            (this.first as IntArray)[i] = colors[i]
            (this.second as FloatArray)[i] = stops[i]
        }
    }

    /**
     * Two colours sit at stops 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(4, false) {
        this.first = intArrayOf(startColor, endColor)
        this.second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colours are spread evenly, at stops 0, 0.5 and 1.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(4, false) {
        this.first = intArrayOf(startColor, centerColor, endColor)
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    override fun onCanceled() {
        // Kind 12 layout, as built at the end of accept's fallback branch: first is the client and
        // second is the listener key.
        val client = this.first as LocationServiceClient
        val listenerKey = this.second as com.google.android.gms.common.api.internal.ListenerRegistrationKey
        // Removal is best effort, and a RemoteException is ignored. The fresh TaskSource means no
        // one waits on the outcome.
        try {
            client.removeListener(listenerKey, true, TaskSource())
        } catch (e: RemoteException) {
        }
    }

    /**
     * Every branch hands source to the service path. The first two branches pass it inside a
     * LocationResultBinder, and the fallback wraps it in the registered listener and in the
     * failure forwarder.
     */
    override fun accept(api: Any?, result: Any?) {
        val source = result as TaskSource
        val client = api as LocationServiceClient
        // A null callback means no cancel hook is registered, so the request cannot be cancelled
        // from outside.
        val request = this.first as CurrentLocationRequest
        val callback = this.second as Callback?
        val currentFeature: Feature = LocationFeatures.currentLocationFeature
        // The newest single-shot call is tried first, then the legacy one. Only when neither
        // feature exists does this fall back to a listener registration that is removed after one
        // result.
        if (client.supportsFeature(currentFeature)) {
            val proxy: ServiceProxy = client.service() as LocationServiceProxy
            val asBinder = LocationResultBinder(source)
            val zzee = LocationParcels.zzee(4, null, asBinder, null, null)
            val data = proxy.obtainData()
            ParcelUtil.write(data, request)
            ParcelUtil.write(data, zzee)
            // The reply parcel's first value read here is the cancel-token binder, if the service
            // sent one.
            val reply = proxy.transact(data, 92)
            val binder: IBinder? = reply.readStrongBinder()
            val code = CancelTokenStub.code
            // A local cancel token is used directly. A remote one is wrapped in a proxy, and a
            // null binder leaves nothing to cancel.
            val cancelHandle: CancelHandle? = if (binder == null) null else {
                val queryLocalInterface: IInterface? = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                if (queryLocalInterface is CancelHandle) queryLocalInterface else RemoteProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 1)
            }
            // The reply is recycled only after its binder has been read and wrapped, because the
            // parcel's data is gone once it is recycled.
            reply.recycle()
            // The cancel hook is only registered when a callback exists. Either way the result
            // arrives through the binder wrapping the source.
            if (callback != null) {
                // The handle may be null when the service returned no token, and CancelListener
                // receives it as is.
                callback.register(CancelListener(cancelHandle, 1))
                return
            }
        } else if (client.supportsFeature(LocationFeatures.legacyCurrentLocationFeature)) {
            val proxy: ServiceProxy = client.service() as LocationServiceProxy
            val asBinder2 = LocationResultBinder(source)
            val data = proxy.obtainData()
            ParcelUtil.write(data, request)
            data.writeStrongBinder(asBinder2)
            val reply = proxy.transact(data, 87)
            val binder2: IBinder? = reply.readStrongBinder()
            val code = CancelTokenStub.code
            val cancelHandle: CancelHandle? = if (binder2 == null) null else {
                val queryLocalInterface2: IInterface? = binder2.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                if (queryLocalInterface2 is CancelHandle) queryLocalInterface2 else RemoteProxy(binder2, "com.google.android.gms.common.internal.ICancelToken", 1)
            }
            reply.recycle()
            if (callback != null) {
                callback.register(CancelListener(cancelHandle, 0))
                return
            }
        } else {
            // Because source is a TaskSource, this call binds to the (owner, source, kind)
            // constructor, so the fallback's first slot holds source and its second slot holds
            // client.
            val fallback = SharedHolder(client, source, 10)
            val executor = InlineExecutor.INSTANCE
            Checks.checkNotNull(executor, "Executor must not be null")
            // The registration pairs the fallback listener with the inline executor. Its key is
            // what listenerMap, the service tag and onCanceled all use.
            val holder = com.google.android.gms.common.api.internal.ListenerRegistration(executor, fallback)
            val listenerKey = holder.key as com.google.android.gms.common.api.internal.ListenerRegistrationKey
            Objects.requireNonNull(listenerKey)
            // Named arguments select the generic constructor, so first is the registration and
            // second is source.
            val forwarder = SharedHolder(first = holder, second = source, kind = 11)
            // pending follows only the registration call. Its failures reach source through the
            // FailureForwarder attached after the map block.
            val pending = TaskSource()
            // The one-shot request is copied into a request builder with a minimum update interval
            // of 0. It carries over priority, duration, granularity, maximum age, bypass, throttle
            // and work source.
            val builder = RequestBuilder(request.priority, 0L)
            builder.minUpdateIntervalMillis = 0L
            val duration = request.durationMillis
            // A current-location request must carry a positive duration. A zero or negative value
            // fails here, before anything is registered.
            Checks.checkArgument("durationMillis must be greater than 0", duration > 0L)
            builder.durationMillis = duration
            builder.setGranularity(request.granularity)
            builder.setMaxUpdateAgeMillis(request.maxUpdateAgeMillis)
            builder.bypass = request.zza()
            val throttle = request.zzb()
            var valid: Int
            var shown: Int
            // Only throttle values 0, 1 and 2 pass. Any other value throws, and the message shows
            // that value; throttle 5 gives "throttle behavior 5 must be...".
            if (throttle != 0 && throttle != 1) {
                shown = 2
                if (throttle == 2) {
                    valid = 1
                } else {
                    shown = throttle
                    valid = 0
                }
            } else {
                valid = 1
                shown = throttle
            }
            val os = arrayOf<Any?>(shown)
            if (valid == 0) {
                throw IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", *os))
            }
            builder.throttleBehavior = throttle
            builder.waitForAccurateLocation = true
            builder.workSource = request.zzc()
            // The request is built and checked before the lock is taken, so an invalid duration or
            // throttle throws without touching listenerMap.
            val locationRequest: LocationRequest = builder.build()
            val mapKey = holder.key as com.google.android.gms.common.api.internal.ListenerRegistrationKey
            Objects.requireNonNull(mapKey)
            // hasFeature is read once and decides both the duplicate check and which registration
            // call is sent.
            val hasFeature = client.supportsFeature(currentFeature)
            // The lookup and the put run under the map lock, so two requests with the same key
            // cannot both register. Without the newer feature, an existing entry is an error. With
            // it, the old entry goes to the service as the registration being replaced.
            synchronized(client.listenerMap) {
                val existing = client.listenerMap.get(mapKey) as ListenerEntry?
                if (existing != null && !hasFeature) {
                    throw IllegalStateException()
                }
                val entry = ListenerEntry(forwarder)
                // put replaces any existing entry, so only the newest listener stays mapped. With
                // the newer feature, the old entry is still named in the service call as the one
                // being replaced.
                client.listenerMap.put(mapKey, entry)
                if (hasFeature) {
                    val serviceProxy: ServiceProxy = client.service() as LocationServiceProxy
                    // The tag follows the listener's identity hash rather than equals, so each
                    // registration is labelled by the object it holds.
                    val string = "GetCurrentLocation@" + System.identityHashCode(mapKey.listener)
                    val zzee2 = LocationParcels.zzee(2, existing, entry, null, string)
                    val statusCallback = StatusCallback(null, pending)
                    val data = serviceProxy.obtainData()
                    ParcelUtil.write(data, zzee2)
                    ParcelUtil.write(data, locationRequest)
                    data.writeStrongBinder(statusCallback)
                    // No reply is read here, and pending reaches the service only inside
                    // statusCallback.
                    serviceProxy.transactOneway(data, 88)
                } else {
                    val serviceProxy: ServiceProxy = client.service() as LocationServiceProxy
                    val zzeg = LocationParcels.zzeg(locationRequest, null, false, false, false, false, null, Long.MAX_VALUE)
                    // Without the newer feature, pending and the entry travel together in a
                    // RegistrationCallback instead of a StatusCallback.
                    val registration = RegistrationCallback(pending, entry)
                    val string2 = "GetCurrentLocation@" + System.identityHashCode(mapKey.listener)
                    val zzei = LocationParcels.zzei(1, zzeg, null, entry, null, registration, string2)
                    val data = serviceProxy.obtainData()
                    ParcelUtil.write(data, zzei)
                    serviceProxy.transactOneway(data, 59)
                }
            }
            val task: ResultTask = pending.task
            val failureForwarder = FailureForwarder(source)
            val mainExecutor: LooperExecutor = TaskThreads.main
            val listenerEntry = CompleteListenerEntry(mainExecutor, failureForwarder)
            // The listener is enqueued and then flushed, so a failure still reaches the source on
            // the main executor even if the pending task had already finished.
            task.listenerQueue.enqueue(listenerEntry)
            task.flush()
            // Cancelling through the callback removes the listener registered above, via
            // onCanceled.
            if (callback != null) {
                callback.register(SharedHolder(client, listenerKey, 12))
            }
        }
    }

    /**
     * Drops the finished source from the owner's pending-source map, so failPending no longer
     * fails it.
     */
    override fun onComplete(task: ResultTask) {
        ((this.second as SharedHolder).second as MutableMap<Any?, Any?>).remove(this.first as TaskSource)
    }

    override fun onFailure(exception: Exception) {
        // Only the resolver and the continuation are passed on, and the exception itself is not
        // forwarded.
        LocationResolver.requestLocation(this.first as LocationResolver, this.second as CancellableContinuationImpl<android.location.Location?>)
    }

    override fun getResult(): Any? {
        return this.first as SpanBuffer?
    }

    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // Metadata with flag bit 4 set gets no span, but scanning still continues.
        if ((metadata.flags and 4) > 0) {
            return true
        }
        // The buffer is created only when the first span is needed, and non-Spannable text is
        // copied into a SpannableString. With no emoji, getResult stays null and the caller keeps
        // the original text.
        if (this.first as SpanBuffer? == null) {
            this.first = SpanBuffer(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        (this.second as SpanFactory).javaClass
        (this.first as SpanBuffer).setSpan(MetadataSpan(metadata), start, end, 33)
        // Returning true after adding a span keeps the scan going, so every emoji in the text gets
        // its own span.
        return true
    }

    /**
     * Fields are stored as name=value. addField(3, "id") stores "id=3".
     */
    fun addField(value: Any?, name: String) {
        val sb = StringBuilder()
        sb.append(name)
        sb.append("=")
        sb.append(value)
        (this.first as ArrayList<String>).add(sb.toString())
    }

    override fun getSql(): String {
        return this.first as String
    }

    fun contains(workGenerationalId: WorkGenerationalId): Boolean {
        // Takes the same lock as the other token methods, so reads never interleave with removals.
        synchronized(this.second!!) {
            return (this.first as StartStopTokens).contains(workGenerationalId)
        }
    }

    override fun bindTo(statement: SqlStatement) {
        ArgsBinder.bind(statement, this.second as Array<Any?>)
    }

    /**
     * Kind 6: installs the splash screen on the activity. The splash theme names the theme that
     * follows it (postSplashScreenTheme), and the activity switches to it before its content is set.
     */
    open fun j() {
        val activity = this.first as MainActivity
        val typedValue = TypedValue()
        // resolveRefs is true, so a reference chain resolves to its final resource. A missing
        // attribute or a zero id leaves the current theme in place.
        if (activity.theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId)
        }
    }

    fun attach() {
        // Adds the container to the window's root view, and only when that root is a ViewGroup.
        val rootView = ((this.first as MainActivity).findViewById<View>(android.R.id.content) as ViewGroup).rootView
        val group = if (rootView is ViewGroup) rootView else null
        if (group != null) {
            // Reading the lazy value builds the container on first use. Whichever of attach,
            // iconView or detach runs first creates it.
            group.addView((this.second as Lazy<*>).value as ViewGroup)
        }
    }

    fun iconView(): View {
        val findViewById = splashContainer().findViewById<View>(R.id.splashscreen_icon_view)
        // A container without the icon view throws NullPointerException here instead of returning
        // null.
        return findViewById!!
    }

    fun splashContainer(): ViewGroup {
        // attach, iconView and detach all read this one lazy instance, so they always act on the
        // same container.
        return (this.second as Lazy<*>).value as ViewGroup
    }

    suspend fun findSurah(number: Int): Surah? {
        // The list is loaded on the IO dispatcher, then searched linearly. Null means no surah has
        // that number.
        val loaded = withContext(Dispatchers.IO, IoBlock(this, null, 1) as (suspend CoroutineScope.() -> Any?))
        // loaded must be a List of Surah. If two entries share a number, the first one in list
        // order is returned.
        for (surah in loaded as List<*>) {
            if ((surah as Surah).number == number) {
                return surah
            }
        }
        return null
    }

    fun tokensForSpec(workSpecId: String): List<*> {
        synchronized(this.second!!) {
            // Removes every token stored for the spec id and returns them, under the same lock as
            // the other token methods.
            return (this.first as StartStopTokens).remove(workSpecId)
        }
    }

    fun removeToken(workGenerationalId: WorkGenerationalId): WorkToken? {
        synchronized(this.second!!) {
            // Removes the token for this exact generation and returns it, or null when the store
            // holds none.
            return (this.first as StartStopTokens).remove(workGenerationalId)
        }
    }

    fun detach() {
        // Calling this before attach still creates the container. With no ViewGroup parent, it
        // does nothing.
        val parent: ViewParent? = this.splashContainer().parent
        val group = if (parent is ViewGroup) parent else null
        if (group != null) {
            group.removeView(this.splashContainer())
        }
    }

    @Throws(RemoteException::class)
    fun send(what: Int, bundle: Bundle, messenger: Messenger) {
        // Message.obtain takes a message from the shared pool instead of allocating one. first
        // must hold a Messenger, and a RemoteException from its send is passed to the caller.
        val obtain = Message.obtain()
        obtain.what = what
        // arg1 is always 1, and replyTo names the messenger that receives any reply.
        obtain.arg1 = 1
        obtain.data = bundle
        obtain.replyTo = messenger
        (this.first as Messenger).send(obtain)
    }

    fun startWork(token: WorkToken, extras: WorkerParameters.RuntimeExtras) {
        (this.second as WorkExecutor).executeOnTaskThread { (this.first as WorkProcessor).startWork(token, extras) }
    }

    /**
     * Stopping is queued on the work executor, not run on the calling thread.
     */
    fun stopWork(token: WorkToken, reason: Int) {
        (this.second as WorkExecutor).executeOnTaskThread(StopWorkTask(this.first as WorkProcessor, token, false, reason))
    }

    override fun toString(): String {
        when (this.kind) {
            // Gives the owner's simple class name followed by the fields in insertion order, such
            // as "Foo{id=3, name=x}". An empty list gives "Foo{}".
            17 -> {
                val builder = StringBuilder(100)
                // A null owner throws NullPointerException, so this branch needs the kind 17
                // constructor.
                builder.append(this.second!!.javaClass.simpleName)
                builder.append('{')
                val fields = this.first as ArrayList<*>
                val size = fields.size
                for (i in 0 until size) {
                    builder.append(fields[i] as String)
                    // The separator goes only between items, so three fields give two commas.
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    fun tokenFor(workGenerationalId: WorkGenerationalId): WorkToken? {
        synchronized(this.second!!) {
            return (this.first as StartStopTokens).tokenFor(workGenerationalId)
        }
    }

    /**
     * Uses the weak-map layout. first maps pending results to a Boolean flag, and second maps task
     * sources to one.
     */
    fun failPending(all: Boolean, status: Status) {
        val sources: HashMap<Any?, Any?>
        val listeners: HashMap<Any?, Any?>
        // Each map is copied under its own lock and iterated outside it, so entries can be added
        // or removed while this runs. When all is false, only entries whose value is true are
        // affected.
        synchronized(this.first as MutableMap<*, *>) {
            listeners = HashMap(this.first as MutableMap<Any?, Any?>)
        }
        synchronized(this.second as MutableMap<*, *>) {
            sources = HashMap(this.second as MutableMap<Any?, Any?>)
        }
        for (entry in listeners.entries) {
            if (!all && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as BasePendingResult<*>).forceFailureUnlessReady(status)
        }
        // Each selected pending source fails with the given status wrapped in a StatusException.
        for (entry in sources.entries) {
            if (!all && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskSource).fail(StatusException(status))
        }
    }
}
