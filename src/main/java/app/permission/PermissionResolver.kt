/*
 * Holds four loosely typed fields whose meaning is fixed by the constructor used, so each method
 * works only on an instance built by its matching constructor and otherwise fails on a cast. The
 * DiskLruStore and DiskCache constructors produce an editor: newSink or getFile mark written slots
 * in value, and commit or abort finish the edit through the store. The PreferencesStore
 * constructor caches one string. The MetadataContext constructor buffers key-value pairs and
 * schedules a background task. The location constructor turns permission and provider state into a
 * PermissionSpec and acts on the user's choice.
 */
package app.permission

import common.Assert
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import com.lanviren.taxi.customer.application.PassengerApp
import com.taxif.passenger.R
import com.bumptech.glide.c_2
import e90.Observable
import app.core3.LocationServices
import app.core3.PermissionType
import app.core3.PermissionsManager
import app.imaging.AppContextHolder
import app.imaging.PermissionRequester
import tasks.TaskRunnable
import h5.FormatUtil
import ih.CrashlyticsLog
import app.telemetry.Detail
import app.core7.PreferencesStore
import oe0.FilePath
import app.payment5.EventSupplier
import p90.EmptyObservable
import app.metadata.MetadataContext
import location.prompt.LocationAction
import location.prompt.LocationDialogResult
import location.prompt.LocationError
import location.prompt.PermissionSpec
import app.events3.RxFactory
import app.payment6.CancelReason
import app.payment6.OrderStatus
import app.device2.AndroidLocationServices
import session.ReceiverAdapter
import lp.Logger2
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import app.core2.CollectionUtils
import d9.DiskLruEntry
import d9.DiskLruStore
import t9.DiskCache
import t9.DiskCacheEntry
import app.concurrent.ContactItemFactory

class PermissionResolver {

    /**
     * source, target and value are typed Any and reused per constructor; closed acts as a loaded
     * flag, an editor-closed flag, an internal flag or a permission-already-requested flag,
     * depending on the role.
     */
    @JvmField
    var source: Any? = null
    @JvmField
    val target: Any
    @JvmField
    var value: Any? = null
    @JvmField
    var closed = false

    constructor() {
        target = Any()
        value = ArrayList<Any>()
        source = ArrayList<Any>()
        closed = true
    }

    /**
     * value tracks which of the entry's two slots newSink has written; an index outside 0..1
     * throws ArrayIndexOutOfBoundsException.
     */
    constructor(cache: DiskLruStore, entry: DiskLruEntry) {
        source = cache
        target = entry
        value = BooleanArray(2)
    }

    constructor(store: PreferencesStore, key: String) {
        source = store
        Assert.checkNotEmpty(key)
        target = key
    }

    /**
     * closed serves as a loaded flag: the first call reads the stored string, and later calls
     * return the cached value, including a cached null, without reading preferences again.
     */
    fun loadValue(): String? {
        if (!closed) {
            closed = true
            value = (source as PreferencesStore).getPreferences().getString(target as String, null)
        }
        return value as String?
    }

    fun saveValue(value: String?) {
        (source as PreferencesStore).getPreferences().edit().putString(target as String, value).apply()
        this.value = value
    }

    constructor(index: Int) {
        target = ReentrantLock()
        value = LongArray(index)
        source = BooleanArray(index)
    }

    /**
     * closed stores isInternal here; the Detail is built with 8192 when internal and 1024
     * otherwise, and its mark starts false.
     */
    constructor(context: MetadataContext, isInternal: Boolean) {
        this.source = context
        this.value = AtomicReference<Any?>(null)
        this.closed = isInternal
        val detail = Detail(if (isInternal) 8192 else 1024)
        this.target = AtomicMarkableReference(detail, false)
    }

    fun putEntry(key: String, value: String): Boolean {
        synchronized(this) {
            // A rejected put returns false and leaves the mark untouched; an accepted one sets the
            // mark to true while keeping the same Detail.
            if (!(target as AtomicMarkableReference<Detail>).reference.put(key, value)) {
                return false
            }
            (target as AtomicMarkableReference<Detail>).set((target as AtomicMarkableReference<Detail>).reference, true)
        }
        val task = TaskRunnable(this, 8)
        val pending = this.value as AtomicReference<Any?>
        // Only the first caller to install the pending task schedules it.
        do {
            // If the slot already holds a task, the loop ends and true is returned without a
            // second submit; it retries only when the slot has been cleared back to null between
            // the failed compareAndSet and the check.
            if (pending.compareAndSet(null, task)) {
                val log = (source as MetadataContext).crashlyticsLog as CrashlyticsLog
                log.worker.submit(task)
                return true
            }
        } while (pending.get() == null)
        return true
    }

    @Throws(IOException::class)
    fun abort() {
        DiskCache.completeEdit(source as DiskCache, this, false)
    }

    constructor(cache: DiskCache, entry: DiskCacheEntry) {
        source = cache
        target = entry
        // A readable entry needs no written-slot tracking, so value stays null; otherwise there is
        // one flag per cache value, valueCount in all.
        value = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    fun commit(success: Boolean) {
        val d = source as DiskLruStore
        val e = target as DiskLruEntry
        // closed is set even when this is no longer the entry's current editor, so every later
        // commit or newSink call throws; completeEdit runs only for the current editor.
        synchronized(d.lock, {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            if (e.currentEditor == this) {
                DiskLruStore.completeEdit(d, this, success)
            }
            closed = true
        })
    }

    fun newSink(index: Int): FilePath {
        val d = source as DiskLruStore
        val e = value as BooleanArray
        val b = target as DiskLruEntry
        synchronized(d.lock, {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            // The slot is marked written before the dirty file is created, all under the store
            // lock, so other holders of that lock see the flag and the file together.
            e[index] = true
            val outFile = b.dirtyFiles.get(index) as FilePath
            ContactItemFactory.createFile(d.fileSystem, outFile)
            return outFile
        })
    }

    fun getFile(): File {
        val d = source as DiskCache
        val e = target as DiskCacheEntry
        synchronized(d, {
            // Only the entry's current editor gets a file; any other caller gets
            // IllegalStateException. Slot 0 is marked only when the entry is not readable, which
            // is exactly when value was given a BooleanArray.
            if (e.currentEditor == this) {
                if (!e.readable) {
                    (value as BooleanArray)[0] = true
                }
                return e.dirtyFiles[0].also {
                    d.directory.mkdirs()
                }
            }
            throw IllegalStateException()
        })
    }

    constructor(event: OrderStatus, s: CancelReason) {
        target = event
        value = s
    }

    constructor(receiver: ReceiverAdapter) {
        target = Logger2.getLogger(PermissionResolver::class.java)
        source = null
        value = receiver
    }

    /**
     * closed starts false and becomes true once handleResolution has requested the permission,
     * which changes what resolveLocation returns.
     */
    constructor(app: AppContextHolder, permissionsManager: PermissionsManager, locationServices: LocationServices) {
        target = app
        value = permissionsManager
        source = locationServices
    }

    fun resolveLocation(): Observable<*> {
        val permissionsRequester = source as LocationServices
        val permissionsPersistence = value as PermissionsManager
        val requester: PermissionRequester = permissionsPersistence as PermissionRequester
        val LOCATION_PERM: PermissionType = PermissionType.LOCATION
        // A permission state of 1 counts as granted and completes the requester's
        // completionSubject before any other check.
        val hasLocationPermission: Boolean = requester.getPermissionState(LOCATION_PERM) == 1
        if (hasLocationPermission) {
            requester.completionSubject.onComplete()
        }
        var needsPermissions: MutableSet<LocationError>? = null
        if (!hasLocationPermission) {
            needsPermissions = HashSet()
            needsPermissions.add(LocationError.LOCATION_PERMISSION)
        }
        val app = permissionsRequester as AndroidLocationServices
        val params = app.isLocationEnabled()
        val context: Context = app.context
        if (!params) {
            needsPermissions = CollectionUtils.orElseGet(needsPermissions, EventSupplier(27)) as MutableSet<LocationError>
            needsPermissions.add(LocationError.LOCATION_SERVICE)
        }
        var features: MutableSet<LocationError>? = null
        // The GPS check runs only when the permission and location services are both fine, so
        // LOCATION_BY_GPS never appears together with the other two errors.
        if (needsPermissions == null) {
            val gpsFeatures = HashSet<LocationError>()
            // GPS exists on the device but is switched off.
            if ((context.getSystemService("location") as LocationManager).getProviders(false).contains("gps")
                && !(context.getSystemService("location") as LocationManager).getProviders(true).contains("gps")) {
                gpsFeatures.add(LocationError.LOCATION_BY_GPS)
            }
            if (!gpsFeatures.isEmpty()) {
                features = gpsFeatures
            }
        } else {
            features = needsPermissions
        }
        if (features != null) {
            // Before any request has been made, and unless the permission state is 4, a missing
            // permission yields a non-cancellable spec holding only LOCATION_PERMISSION_INFO,
            // which buildResolution pairs with REQUEST_PERMISSION.
            if (!closed && features.contains(LocationError.LOCATION_PERMISSION)
                && permissionsPersistence.getPermissionState(LOCATION_PERM) != 4) {
                val specs: MutableSet<LocationError> = HashSet(1)
                specs.add(LocationError.LOCATION_PERMISSION_INFO)
                val resolution: PermissionSpec = buildResolution(specs, false)
                return Observable.just(resolution)
            }
            // After a request, a set holding only LOCATION_PERMISSION falls through to the empty
            // observable; any other set gives a cancellable spec. Example: permission denied and
            // services off after a request gives {LOCATION_PERMISSION, LOCATION_SERVICE}, size 2,
            // so a cancellable spec is returned.
            if (features.size != 1 || !features.contains(LocationError.LOCATION_PERMISSION) || !closed) {
                val resolution: PermissionSpec = buildResolution(features, true)
                return Observable.just(resolution)
            }
        }
        return RxFactory.wrapObservable(EmptyObservable.INSTANCE)
    }

    /**
     * The spec's contents pick the action and the texts. LOCATION_PERMISSION_INFO selects
     * REQUEST_PERMISSION and every other spec selects TURN_ON_LOCATION. Title and message follow
     * the priority permission, then service, then inaccurate, so for {LOCATION_PERMISSION,
     * LOCATION_SERVICE} the wrong-permission texts are used.
     */
    fun buildResolution(spec: Set<LocationError>, isCancellable: Boolean): PermissionSpec {
        val app: AppContextHolder = target as AppContextHolder
        val actions: MutableSet<LocationAction> = HashSet()
        if (spec.contains(LocationError.LOCATION_PERMISSION_INFO)) {
            actions.add(LocationAction.REQUEST_PERMISSION)
        } else {
            actions.add(LocationAction.TURN_ON_LOCATION)
        }
        if (isCancellable) {
            actions.add(LocationAction.CANCEL)
        }
        val context: PassengerApp = app.application
        val title: String
        if (spec.contains(LocationError.LOCATION_PERMISSION)) {
            title = context.getString(R.string.General_LocationWrongPermission_Title_Android)
        } else {
            if (spec.contains(LocationError.LOCATION_SERVICE)) {
                title = context.getString(R.string.General_LocationServicesOff_Title)
            } else {
                title = context.getString(R.string.General_LocationServicesInaccurate_Title)
            }
        }
        val message: String
        if (spec.contains(LocationError.LOCATION_PERMISSION)) {
            message = context.getString(R.string.General_LocationWrongPermission_Message_Android)
        } else {
            if (spec.contains(LocationError.LOCATION_SERVICE)) {
                val messagePart1: String = context.getString(R.string.General_LocationServicesOff_Message)
                val messagePart2: String = context.getString(R.string.General_LocationServicesOff_Tip_Android)
                message = FormatUtil.join(messagePart1, "\r\n\r\n", messagePart2)
            } else {
                message = context.getString(R.string.General_LocationServicesInaccurate_Message)
            }
        }
        return PermissionSpec(title, message, spec, actions)
    }

    fun handleResolution(result: LocationDialogResult) {
        val app: AppContextHolder = target as AppContextHolder
        val action: LocationAction = result.action
        val spec: PermissionSpec = result.spec
        if (action == LocationAction.TURN_ON_LOCATION) {
            // When the spec includes LOCATION_PERMISSION, the app details page for this package is
            // opened instead of the location source settings.
            if (spec.permissions.contains(LocationError.LOCATION_PERMISSION)) {
                val openAppSettings = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is
                // started from the application context.
                openAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context: PassengerApp = app.application
                openAppSettings.data = Uri.fromParts("package", context.packageName, null)
                val message: String = context.getString(R.string.General_Toast_FailedOpenAppSettings)
                c_2.P(context, openAppSettings, message)
                return
            }
            val openSettings = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
            openSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val context: PassengerApp = app.application
            val message: String = context.getString(R.string.General_LocationServices_Toast_FailedOpenSettings)
            c_2.P(context, openSettings, message)
            return
        }
        // closed is set before the request so the next resolveLocation skips the info-only spec;
        // CANCEL and any other action do nothing here.
        if (action == LocationAction.REQUEST_PERMISSION) {
            closed = true
            val permissionsRequester: PermissionsManager = value as PermissionsManager
            permissionsRequester.request(PermissionType.LOCATION, null, null, null)
        }
    }
}
