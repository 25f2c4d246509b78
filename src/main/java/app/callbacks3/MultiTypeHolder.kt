/*
 * One class plays many unrelated roles, chosen by the integer kind that each constructor sets,
 * with primary and secondary holding that role's state as untyped values. Each method casts these
 * two fields to the types its role expects, so calling it on an instance built for another role
 * fails with ClassCastException; among the methods, only onSuccess branches on kind. The roles
 * include a per-key lock counter that returns freed entries to a bounded pool, a cross-process
 * file lock, view updates deferred until a view is attached, a notification builder, and a
 * name/value header list. Other roles wrap a saved-state registry, read a Firebase data-collection
 * flag, forward night-mode calls to lazily created objects, and frame encrypted data as nonce,
 * body and MAC tag.
 */
package app.callbacks3

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import app.analytics.AnalyticsTracker
import app.appearance.ThemeApplier
import app.callbacks2.ResultCallback
import app.channels.ChannelType
import app.colors.ColorRole
import app.config.ThemeConfig
import app.core2.CollectionUtils
import app.core3.NightMode
import app.core3.NightModeObserver
import app.format.MessageFormatter
import app.imaging.PreferenceStore
import app.imaging.SystemServiceFactory
import app.logging.Loggers
import app.messages.AppTheme
import app.parsing.ValueParser
import app.catalog.ExternalPushMeta
import app.catalog.NotificationChannelRegistry
import app.storage.StoredMaps
import app.styling.ColorSchemeProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.lanviren.taxi.customer.application.PassengerApp
import com.taxif.passenger.R
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.AEADBadTagException

/**
 * The class implements every callback and observer interface its roles need, so one instance can
 * be handed to any of those APIs.
 */
class MultiTypeHolder : ThemeApplier, NightModeObserver, OnCompleteListener<Any?>, e90.v_2<Any?>, k0.c_2<Any?> {
    // Selects which role this instance plays; primary and secondary hold that role's state.
    @JvmField
    val kind: Int

    /**
     * This holds the role's main object, such as a map, context, channel, observer, registry or
     * cipher. Some constructors leave it null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * This holds the role's second object; for the kind 12 role it is the queue of pending view
     * updates.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * This stores kind, primary and secondary exactly as given. acquireCrossProcessLock uses it
     * with kind 14, the channel and the lock.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) : super() {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The arguments arrive with secondary first, the reverse of the three-argument constructor;
     * flag is not stored.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, flag: Boolean) : super() {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Both primary and secondary stay null.
     */
    constructor(kind: Int, flag: Boolean) : super() {
        this.kind = kind
    }

    /**
     * This role keeps the resources in primary and the theme config in secondary under kind 13.
     */
    constructor(resources: Resources, themeConfig: ThemeConfig) : super() {
        this.kind = 13
        this.primary = resources
        this.secondary = themeConfig
    }

    /**
     * Both values are Kotlin lazies, so each SystemServiceFactory result is built only on first
     * access. getNightMode2 reads primary as a UiModeManager, and applyNightMode reads secondary
     * as a ResultCallback.
     */
    constructor(context: PassengerApp) : super() {
        this.kind = 6
        this.primary = lazy(SystemServiceFactory(context, 1))
        this.secondary = lazy(SystemServiceFactory(this, context))
    }

    /**
     * This is the kind 17 role used by showNotification. baseAppLink is the prefix of the
     * notification-center deep link.
     */
    constructor(context: Context, baseAppLink: String) : super() {
        this.kind = 17
        this.primary = context
        this.secondary = baseAppLink
    }

    /**
     * Under kind 0, primary holds a logger created for this class and secondary holds the tracker.
     */
    constructor(tracker: AnalyticsTracker) : super() {
        this.kind = 0
        this.primary = Loggers.forClass(MultiTypeHolder::class.java)
        this.secondary = tracker
    }

    /**
     * This is the kind 19 role for the saved-state methods. secondary stays null until
     * runOnNextRecreation fills it.
     */
    constructor(impl: y7.a_2) : super() {
        this.kind = 19
        this.primary = impl
    }

    /**
     * Kinds 4, 12 and 22 get dedicated initial state, and every other kind gets the default pair.
     * Kind 12 leaves primary null, so whenViewReady queues updates until onViewAttached runs. Kind
     * 22 provides the map and pool that releaseLockForKey expects.
     */
    constructor(kindInput: Int) : super() {
        kind = kindInput
        when (kindInput) {
            4 -> {
                primary = da0.b_2.M<Any?>()
            }
            12 -> {
                secondary = ArrayList<Any?>()
            }
            22 -> {
                primary = HashMap<String, Any?>()
                secondary = pk.a_2(1)
            }
            else -> {
                primary = ux.a_2(sk.f_2(1))
                secondary = ux.a_2(r8.f_2(1))
            }
        }
    }

    /**
     * This is the kind 16 role for encrypt and decrypt. Both cipher objects come from the same
     * key: primary (built with 1) does the body transform, and secondary (built with 0) yields the
     * 32-byte MAC key for each nonce.
     */
    @Throws(InvalidKeyException::class)
    constructor(key: ByteArray) : super() {
        this.kind = 16
        this.primary = sg.b_2(1, key)
        this.secondary = sg.b_2(0, key)
    }

    /**
     * Kind 15 relays the result to the observer in primary after the consumer in secondary accepts
     * it. Every other kind treats the result as a surface-request outcome and releases the
     * SurfaceTexture.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val observer = primary as e90.v_2<Any?>
                // If the consumer throws, the observer gets onError instead of onSuccess, and the
                // return stops onSuccess from running as well.
                try {
                    (secondary as s90.e_2).c.accept(result)
                } catch (e: Throwable) {
                    o3.c_2.A(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(result)
            }
            else -> {
                // The flag passed with the message is true only when the result's a field is not
                // 3. After the texture is released, the view's j field is cleared so that nothing
                // keeps the released texture.
                val res = result as f0.j_2
                val surfaceProvidedOnce = res.a != 3
                android.support.v4.media.session.a_2.n("Unexpected result from SurfaceRequest. Surface was provided twice.", surfaceProvidedOnce)
                ge.e_2.m("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (primary as SurfaceTexture).release()
                val textureView = (secondary as v0.s_2).a
                if (textureView.j != null) {
                    textureView.j = null
                }
            }
        }
    }

    /**
     * Any failure of the future is turned into an IllegalStateException that keeps the original
     * cause, whatever the kind.
     */
    override fun onFailure(throwable: Throwable) {
        throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable)
    }

    /**
     * Each key maps to an entry with a holder count in b. Releasing decrements the count under
     * this object's monitor. For example, a count of 2 drops to 1 and the entry stays in the map,
     * while a count of 1 drops to 0 and the entry is removed.
     */
    fun releaseLockForKey(safeKey: String) {
        val entryLock = synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val locks = primary as HashMap<String, z9.b_2>
            val found = locks[safeKey]
            ra.e_2.c(found, "Argument must not be null")
            val entryLock2: z9.b_2 = found!!

            // Releasing a key whose count is already 0 fails before any state changes.
            if (entryLock2.b < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + entryLock2.b)
            }

            entryLock2.b = entryLock2.b - 1
            // An entry with no remaining holders goes back to the pool only while the pool holds
            // fewer than 10, so the pool never grows past 10.
            if (entryLock2.b == 0) {
                val removed = locks.remove(safeKey)!!
                if (removed != entryLock2) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + entryLock2 + ", but actually removed: " + removed + ", safeKey: " + safeKey)
                }
                val pool = secondary as pk.a_2
                synchronized(pool.a) {
                    if (pool.a.size < 10) {
                        pool.a.offer(removed)
                    }
                }
            }
            entryLock2
        }
        // The entry's own lock is unlocked after the monitor on this object is released, so the
        // map stays available while the unlock runs.
        entryLock.a.unlock()
    }

    /**
     * Once the task completes, its TaskCompletionSource is removed from the outer object's set
     * under that object's lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val outerThis = this.primary as jg.h_2
        val tcs = this.secondary as TaskCompletionSource<*>
        synchronized(outerThis.f) { outerThis.e.remove(tcs) }
    }

    /**
     * This forwards the subscription callback unchanged to the observer in primary.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(disposable: f90.c_2) = (primary as e90.v_2<Any?>).b(disposable)

    /**
     * The lock is released before its channel is closed. An IOException from either step is only
     * logged, so this method never throws one.
     */
    fun unlock() {
        try {
            (this.secondary as FileLock).release()
            (this.primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(throwable: Throwable) = (primary as e90.v_2<Any?>).onError(throwable)

    /**
     * The view is stored first, so updates that run while the queue drains see it and run at once.
     * They are not queued again. Passing null clears the view, and later updates wait for the next
     * attach.
     */
    fun onViewAttached(view: View?) {
        @Suppress("UNCHECKED_CAST")
        val actions = secondary as ArrayList<(View?) -> Unit>
        primary = view

        // Queued updates run in the order they were added, and each is removed before it runs.
        while (actions.isNotEmpty() && view != null) {
            val action = actions.removeAt(0)
            action.invoke(view)
        }
    }

    /**
     * The update runs at once if a view is attached; otherwise it waits in the queue until
     * onViewAttached gets a non-null view.
     */
    fun whenViewReady(update: (View?) -> Unit) {
        val currentView = primary as View?
        if (currentView != null) {
            update(currentView)
        } else {
            @Suppress("UNCHECKED_CAST")
            (secondary as ArrayList<(View?) -> Unit>).add(update)
        }
    }

    /**
     * This builds a notification from push metadata, with fields from meta taking priority over
     * the matching data-map keys. It returns without posting when there is no usable body, no
     * launch intent, no notificationId for the notification-center channel, or when the order was
     * already cleared.
     */
    fun showNotification(meta: ExternalPushMeta) {
        val c = primary as Context
        val dataMap = meta.data
        // The title falls back to the data-map "title" and then to the app's label, so it is never
        // null.
        val title = meta.title ?: dataMap["title"] ?: c.getString(c.applicationInfo.labelRes)
        // The body is taken from meta.text, then "message", then "ticker". If none is present, or
        // the body is blank, nothing is posted.
        val body = meta.text ?: dataMap["message"] ?: dataMap["ticker"] ?: return
        if (body.isBlank()) return
        val sound = dataMap["sound"]
        // The sound value selects the channel. Any value other than the two named files, including
        // a missing one, uses the DEFAULT channel.
        val notificationChannelId = when {
            sound == "default_sound.aac" -> NotificationChannelRegistry.getChannelId(ChannelType.DEFAULT_CUSTOM_SOUND)!!
            sound == "app_notification.aac" -> NotificationChannelRegistry.getChannelId(ChannelType.NOTIFICATION_CENTER)!!
            else -> NotificationChannelRegistry.getChannelId(ChannelType.DEFAULT)!!
        }
        // With orderId "42" and push_tag "ride", the key is the concatenation of both; without
        // push_tag it is "42". Without an orderId, the key is built from the title and body. This
        // key feeds the cleared check, the PendingIntent request code and the final post.
        val orderId = dataMap["orderId"]?.let {
            val pushTag = dataMap["push_tag"]
            if (pushTag != null) CollectionUtils.concat(pushTag, it) else it
        } ?: MessageFormatter.buildTag(title, body)
        val appLinkBase = secondary as String
        val navigationIntent = run {
            // Every data-map entry is copied onto the launch intent as a string extra.
            val launchIntent = c.packageManager.getLaunchIntentForPackage(c.packageName) ?: return@run null
            val navIntent = launchIntent.setAction(Intent.ACTION_VIEW)?.addCategory(Intent.CATEGORY_LAUNCHER) ?: return@run null
            for ((key, value) in dataMap) {
                navIntent.putExtra(key, value)
            }
            // Notification-center pushes need a notificationId. Their intent switches to
            // ACTION_MAIN and carries a deep-link URI that appends the navigation query to the
            // base link.
            if (notificationChannelId == NotificationChannelRegistry.getChannelId(ChannelType.NOTIFICATION_CENTER)) {
                val notificationId = dataMap["notificationId"] ?: return@run null
                navIntent.setAction(Intent.ACTION_MAIN)
                val uri = appLinkBase + "NAVIGATION_INFO_TYPE=NAVIGATE_TO_NOTIFICATION_CENTER_TYPE&NAVIGATE_TO_NOTIFICATION_CENTER_NOTIFICATION_ID_KEY=" + notificationId
                navIntent.setData(Uri.parse(uri))
                return@run navIntent
            } else {
                return@run navIntent
            }
        }
        if (navigationIntent != null) {
            val tickerContent = buildString {
                if (title != null) append(title)
                if (title != null) append(" ")
                append(body)
            }
            val storage = PreferenceStore(c)
            val clearedNotifications = StoredMaps.getMap(storage, "cleared_notifications", ValueParser(14))
            // A key stored in the "cleared_notifications" map suppresses the notification
            // completely.
            if (clearedNotifications.containsKey(orderId)) return
            val notificationBuilder = o5.r_2(c, notificationChannelId)
            notificationBuilder.e(16, true)
            // FLAG_UPDATE_CURRENT with the key's hash as the request code means a later push with
            // the same key replaces the extras of the existing PendingIntent. FLAG_IMMUTABLE stops
            // receivers from changing it.
            notificationBuilder.h = PendingIntent.getActivity(c, orderId.hashCode(), navigationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            notificationBuilder.x.tickerText = o5.r_2.c(tickerContent)
            notificationBuilder.e = o5.r_2.c(title)
            notificationBuilder.f = o5.r_2.c(body)
            notificationBuilder.x.icon = R.drawable.ic_notification_normal
            notificationBuilder.d(6)
            notificationBuilder.s = Notification.VISIBILITY_PUBLIC
            val f = o5.p_2()
            f.c = o5.r_2.c(body)
            f.b = o5.r_2.c(title)
            notificationBuilder.g(f)
            val notification = notificationBuilder.a()
            // Keeps at most 20 of the active notifications, dropping the oldest ones.
            val trimActiveNotifications = {
                val nm = o5.c0_2(c)
                @Suppress("UNCHECKED_CAST")
                val nmc = nm.a() as List<StatusBarNotification>
                val maxLives = nmc.size > 20
                if (maxLives) nmc.stream()
                    .filter { !it.isOngoing }
                    .sorted(Comparator { a, b -> -1 * a.notification.`when`.compareTo(b.notification.`when`) })
                    .skip(20L)
                    .forEach { (c.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(it.tag, it.id) }
            }
            // The count check includes ongoing notifications, but only non-ongoing ones are sorted
            // newest first, and those after the first 20 are canceled by tag and id.
            trimActiveNotifications()
            val notificationManager = o5.c0_2(c)
            // The key is passed together with 0 and the built notification.
            notificationManager.c(orderId, 0, notification)
        }
    }

    /**
     * Headers are stored as a flat list of alternating name and value. Only characters from 0x20
     * to 0x7e are accepted in both name and value. An empty name or a null value throws
     * IllegalArgumentException.
     */
    fun addHeader(name: String, s: String?) {
        @Suppress("UNCHECKED_CAST")
        val headers = (secondary as c80.e_2).a
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in 0 until name.length) {
            val c = name[i]
            if (c <= '\u001f' || c >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", c.code, i, name
                    )
                )
            }
        }
        if (s == null) {
            throw IllegalArgumentException("value == null")
        }
        for (i in 0 until s.length) {
            val c = s[i]
            if (c <= '\u001f' || c >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", c.code, i, s
                    )
                )
            }
        }
        // Every existing pair whose name matches ignoring case is removed. For example, the list
        // [Accept, a, X, 1] with the new pair (accept, b) becomes [X, 1, accept, b]. Stepping j
        // back by 2 rechecks the pair that shifted into the removed slot.
        var j = 0
        while (j < headers.size) {
            if (name.equals(headers[j] as String?, ignoreCase = true)) {
                headers.removeAt(j) // name
                headers.removeAt(j) // value
                j -= 2
            }
            j += 2
        }
        headers.add(name)
        // Control characters were already rejected, so this trim removes only leading and trailing
        // spaces.
        headers.add(s.trim { it <= ' ' })
    }

    /**
     * The setting is resolved in order: the "auto_init" key in the in-app messaging preferences,
     * then the manifest meta-data flag, then the AtomicBoolean in secondary.
     */
    fun isAutomaticDataCollectionEnabled(): Boolean {
        val helper = primary as li.s0_2
        val firebaseApp = helper.a
        firebaseApp.a()
        // A stored "auto_init" value wins. If it is read back as absent, the result is true.
        if ((firebaseApp.a as Application).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE).contains("auto_init")) {
            val prefsApp = helper.a
            prefsApp.a()
            val sharedPreferences = (prefsApp.a as Application)
                .getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
            if (sharedPreferences.contains("auto_init")) {
                return sharedPreferences.getBoolean("auto_init", true)
            }
            return true
        }
        // A missing package or package manager counts as having no manifest flag.
        val manifestApp = helper.a
        manifestApp.a()
        val context: Context = manifestApp.a as Application
        var hasManifestFlag = false
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                // Without GET_META_DATA metaData is null.
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val metaData = applicationInfo?.metaData
                hasManifestFlag = metaData != null && metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // If the manifest key is gone on the second read, the method returns true.
        if (hasManifestFlag) {
            val readApp = helper.a
            readApp.a()
            val readContext: Context = readApp.a as Application
            try {
                val packageManager = readContext.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(readContext.packageName, PackageManager.GET_META_DATA)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                            return applicationInfo.metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled")
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return true
        }
        // This value is consulted only when neither the preferences nor the manifest sets the
        // flag.
        return (secondary as AtomicBoolean).get()
    }

    /**
     * The first call creates the ResultCallback held in secondary, and every call passes the mode
     * to it.
     */
    override fun applyNightMode(nightMode: NightMode) {
        ((secondary as Lazy<*>).value as ResultCallback).onResult(nightMode)
    }

    /**
     * The lazy in primary is created on first access and cast to UiModeManager.
     */
    override fun getNightMode2(): NightMode {
        val uiModeManager =
            (primary as Lazy<*>).value
        return when ((uiModeManager as android.app.UiModeManager).nightMode) {
            android.app.UiModeManager.MODE_NIGHT_NO -> NightMode.OFF
            android.app.UiModeManager.MODE_NIGHT_YES -> NightMode.ON
            // AUTO and CUSTOM both map to DEVICE_SPECIFIC. Any unrecognized mode maps to OFF, as
            // MODE_NIGHT_NO does.
            android.app.UiModeManager.MODE_NIGHT_AUTO, android.app.UiModeManager.MODE_NIGHT_CUSTOM -> NightMode.DEVICE_SPECIFIC
            else -> NightMode.OFF
        }
    }

    // Should be called after the component has moved to the CREATED state.
    fun consumeRestoredStateForKey(key: String): Bundle? {
        // The flag g must be set, or the call throws IllegalStateException.
        val registry = primary as y7.a_2
        if (!registry.g) {
            throw IllegalStateException(
                "You can 'consumeRestoredStateForKey' only after the corresponding "
                        + "component has moved to the 'CREATED' state"
            )
        }
        // With no restored bundle, the result is null for every key.
        val restoredState = registry.f ?: return null
        val result = if (restoredState.containsKey(key))
            com.bumptech.glide.c_2.y(key, restoredState)
        else
            null
        // The key is removed even when absent, so each restored value can be consumed only once.
        // Emptying the bundle drops it completely.
        restoredState.remove(key)
        if (restoredState.isEmpty) {
            registry.f = null
        }
        return result
    }

    /**
     * The map is scanned under the registry's lock for the fixed provider key. A key mapped to
     * null counts as absent.
     */
    fun findSavedStateHandlesProvider(): w7.c_2? {
        val registry = primary as y7.a_2
        synchronized(registry.c) {
            for (entry in registry.d.entries) {
                val key = entry.key as String
                val value = entry.value as w7.c_2?
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider" && value != null) {
                    return value
                }
            }
            return null
        }
    }

    fun registerSavedStateProvider(key: String, provider: w7.c_2) {
        val registry = primary as y7.a_2
        synchronized(registry.c) {
            // A duplicate key throws before anything is stored, so the first provider registered
            // under a key stays in place.
            if (registry.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.d[key] = provider
        }
    }

    /**
     * This throws once the registry's flag h is false. Otherwise it creates the recreator in
     * secondary on first use and reuses it afterwards.
     */
    fun runOnNextRecreation() {
        if (!(primary as y7.a_2).h) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val recreator = secondary as k.g_2?
        secondary = recreator ?: k.g_2(this)
        // The class must have a no-argument constructor; the check fails with
        // IllegalArgumentException before the name is recorded.
        try {
            androidx.lifecycle.p_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.p_2::class.java.simpleName
                        + " must have default constructor in order to be automatically recreated", e
            )
        }
        // The LinkedHashSet keeps insertion order and ignores a class name that is already
        // present.
        val recreatorProvider = secondary as k.g_2?
        if (recreatorProvider != null) {
            val name = androidx.lifecycle.p_2::class.java.name
            @Suppress("UNCHECKED_CAST")
            (recreatorProvider.b as LinkedHashSet<String>).add(name)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
        // The expected layout is a 24-byte nonce, then the body, then a 16-byte tag. For example,
        // a 100-byte input has its nonce at 0–23, its body at 24–83 and its tag at 84–99.
        val bb = ByteBuffer.wrap(ciphertext)
        val cipher = primary as sg.b_2
        // The minimum of 40 equals nonce plus tag, so an empty body is accepted.
        if (bb.remaining() < 40) {
            throw GeneralSecurityException("ciphertext too short")
        }
        val bbStartPos = bb.position()
        val tag = ByteArray(TAG_SIZE_IN_BYTES)
        // The tag is read from the end. The limit is then pulled in so the MAC covers only the
        // nonce-stripped body.
        bb.position(bb.limit() - TAG_SIZE_IN_BYTES)
        bb.get(tag)
        bb.position(bbStartPos)
        bb.limit(bb.limit() - TAG_SIZE_IN_BYTES)
        val nonce = ByteArray(NONCE_SIZE_IN_BYTES)
        bb.get(nonce)
        try {
            val buf = (secondary as sg.b_2).a(0, nonce)
            val macKey = ByteArray(32)
            buf.get(macKey)
            val computedTag = g90.a_2.d(macKey, buildMacInput(associatedData, bb))
            // The differences of all 16 bytes are ORed together, with no early exit, so the loop's
            // running time does not depend on where the first mismatch is.
            var equal = 0
            for (i in 0 until TAG_SIZE_IN_BYTES) {
                val xored = computedTag[i].toInt() xor tag[i].toInt()
                equal = equal or xored
            }
            if (equal != 0) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (ex: GeneralSecurityException) {
            // Any failure while checking the MAC is reported as AEADBadTagException, and the body
            // transform never runs.
            throw AEADBadTagException(ex.toString())
        }
        // buildMacInput used up the buffer, so the position is reset before the nonce and body are
        // read a second time.
        bb.position(bbStartPos)
        if (bb.remaining() < NONCE_SIZE_IN_BYTES) {
            throw GeneralSecurityException("ciphertext too short")
        }
        val streamingNonceBytes = ByteArray(NONCE_SIZE_IN_BYTES)
        bb.get(streamingNonceBytes)
        // The output is sized to the body alone, 60 bytes in the example above.
        val bbOutput = ByteBuffer.allocate(bb.remaining())
        cipher.b(streamingNonceBytes, bbOutput, bb)
        return bbOutput.array()
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray {
        val streamingCipher = primary as sg.b_2
        // The limit is Int.MAX_VALUE minus 40, so plaintext plus nonce plus tag still fits in one
        // array.
        if (plaintext.size > 2147483607) {
            throw GeneralSecurityException("plaintext too long")
        }
        // A 10-byte plaintext produces 50 bytes: the nonce at 0–23, the body at 24–33 and the tag
        // at 34–49.
        val ciphertext = ByteBuffer.allocate(plaintext.size + NONCE_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES)
        if (ciphertext.remaining() < plaintext.size + NONCE_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val outputStartPos = ciphertext.position()
        if (ciphertext.remaining() - NONCE_SIZE_IN_BYTES < plaintext.size) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        // A fresh random nonce is drawn for each call and written before the body.
        val streamingNonce = ByteArray(NONCE_SIZE_IN_BYTES)
        (sg.a_2.a.get() as SecureRandom).nextBytes(streamingNonce)
        ciphertext.put(streamingNonce)
        streamingCipher.b(streamingNonce, ciphertext, ByteBuffer.wrap(plaintext))
        // The nonce is read back from the output so the MAC key is derived from the bytes that
        // were actually written.
        ciphertext.position(outputStartPos)
        val nonce = ByteArray(NONCE_SIZE_IN_BYTES)
        ciphertext.get(nonce)
        // Excluding the tag slot makes the MAC cover the body only, matching what decrypt checks.
        ciphertext.limit(ciphertext.limit() - TAG_SIZE_IN_BYTES)
        val buf = (secondary as sg.b_2).a(0, nonce)
        val macKey = ByteArray(32)
        buf.get(macKey)
        val tag = g90.a_2.d(macKey, buildMacInput(associatedData, ciphertext))
        // buildMacInput leaves the position at the end of the body. After the limit is restored,
        // the tag fills the last 16 bytes.
        ciphertext.limit(ciphertext.limit() + TAG_SIZE_IN_BYTES)
        ciphertext.put(tag)
        return ciphertext.array()
    }

    /**
     * Light colors are always set. The dark values become null when the theme has no dark variant,
     * and zero content colors are passed as null.
     */
    override fun applyThemeColors(theme: AppTheme) {
        ColorSchemeProvider.setColor(ColorRole.PRIMARY, theme.light.primaryColors)
        ColorSchemeProvider.setColor(ColorRole.SECONDARY, theme.light.secondaryColors)
        ColorSchemeProvider.setOptionalColor(
            ColorRole.PRIMARY,
            theme.light.contentOnPrimary.nullIfAbsent()
        )
        ColorSchemeProvider.setOptionalColor(
            ColorRole.SECONDARY,
            theme.light.contentOnSecondary.nullIfAbsent()
        )
        ColorSchemeProvider.setColor(
            ColorRole.PRIMARY_DARK,
            theme.dark?.primaryColors
        )
        ColorSchemeProvider.setColor(
            ColorRole.SECONDARY_DARK,
            theme.dark?.secondaryColors
        )
        ColorSchemeProvider.setOptionalColor(
            ColorRole.PRIMARY_DARK,
            theme.dark?.contentOnPrimary.nullIfAbsent()
        )
        ColorSchemeProvider.setOptionalColor(
            ColorRole.SECONDARY_DARK,
            theme.dark?.contentOnSecondary.nullIfAbsent()
        )
    }

    // A zero color value counts as not set.
    private fun Int?.nullIfAbsent(): Int? = if (this != null && this == 0) null else this

    companion object {
        /**
         * Nonce plus tag is the 40-byte overhead behind the length checks in encrypt and decrypt.
         */
        private const val TAG_SIZE_IN_BYTES = 16
        private const val NONCE_SIZE_IN_BYTES = 24
        private const val MAC_BLOCK_SIZE = 16

        /**
         * Attempts to acquire the cross-process lock and returns null if the lock was not
         * acquired.
         */
        @JvmStatic
        fun acquireCrossProcessLock(context: Context): MultiTypeHolder? {
            // These are declared outside the try so the failure path can release whatever was
            // opened before the error.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            val error: Throwable
            try {
                // The lock file lives in the app's files directory, so every process of the app
                // contends for the same file.
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock blocks until the whole file is locked. The returned kind 14
                // holder must later be released through unlock.
                lock = channel.lock()
                return MultiTypeHolder(14, channel, lock)
            } catch (unexpected: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are logged and turned
                // into null; any other throwable propagates.
                if (unexpected !is IOException && unexpected !is Error && unexpected !is OverlappingFileLockException) {
                    throw unexpected
                }
                error = unexpected
            }
            // Cleanup releases the lock before closing the channel and ignores IOExceptions, so
            // the caller sees only null.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        // Associated data and ciphertext, each padded to the MAC block size, followed by both lengths.
        @JvmStatic
        fun buildMacInput(associatedData: ByteArray, bb: ByteBuffer): ByteArray {
            // The padding brings each part up to a multiple of 16. A 5-byte associated data and a
            // 60-byte body get 11 and 4 padding bytes, for 5+11+60+4+16 = 96 bytes in total.
            val pad0Len = if (associatedData.size % MAC_BLOCK_SIZE == 0) 0 else MAC_BLOCK_SIZE - associatedData.size % MAC_BLOCK_SIZE
            val remaining = bb.remaining()
            val pad1Len = if (remaining % MAC_BLOCK_SIZE == 0) 0 else MAC_BLOCK_SIZE - remaining % MAC_BLOCK_SIZE
            val macInputLength = associatedData.size + pad0Len + remaining + pad1Len + 8 + 8
            // The padding bytes stay zero because ByteBuffer.allocate zeroes the array. Both
            // lengths are written as little-endian 8-byte values.
            val macIn = ByteBuffer.allocate(macInputLength).order(ByteOrder.LITTLE_ENDIAN)
            macIn.put(associatedData)
            macIn.position(macIn.position() + pad0Len)
            // Copying consumes the buffer up to its limit, which is why both callers reset its
            // position afterwards.
            macIn.put(bb)
            macIn.position(macIn.position() + pad1Len)
            macIn.putLong(associatedData.size.toLong())
            macIn.putLong(remaining.toLong())
            return macIn.array()
        }
    }
}
