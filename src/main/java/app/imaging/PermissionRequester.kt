/*
 * Maps app permission types to Android permission strings, then reports or requests them.
 * Permissions ever requested are kept as a string map under one storage key. That map lets
 * checkPermission tell an earlier request from a fresh one. checkPermission returns 1 when
 * granted, 3 without an activity, 4 when the permission was requested before and o5.b_2.g is
 * false, and 2 otherwise. requestPermission first records the permission, then runs the request on
 * the current activity or on fallbackSource, and passes the result to the caller's consumer.
 */
package app.imaging

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CALL_LOG
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import app.trigger.RequestPermissionFunction
import com.lanviren.taxi.customer.application.PassengerApp
import f2.OptionalActivityFunctions
import app.core3.PermissionType
import app.core3.PermissionsManager
import app.customer2.DefaultProvider
import qk.KeyValueStorage
import qo.MapStorage
import app.replay.i0_2
import app.core9.PermissionResultConsumer
import java.util.Optional
import java.util.function.Consumer

class PermissionRequester(val app: PassengerApp, val storage: KeyValueStorage) : PermissionsManager() {

    /**
     * Completed at construction only if fine location is already granted.
     */
    val completion = da0.d_2()
    var activity: Activity? = null
    /**
     * requestPermission falls back to this when activity is null; if both are null, the !! there
     * throws a NullPointerException.
     */
    var fallbackSource: e90.l<Optional<Activity>>? = null

    init {
        if (p5.b_2.a(app, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            completion.onComplete()
        }
    }

    /**
     * Ordinal 0 depends on q5.d_2. Ordinal 4 is always true, and ordinal 5 is true below API 33,
     * where POST_NOTIFICATIONS is not a runtime permission. Every other ordinal returns false, so
     * it goes on to the system check.
     */
    fun isGranted(permissionType: PermissionType): Boolean {
        val ordinal = permissionType.ordinal
        if (ordinal != 0) {
            return ordinal == 4 || ordinal == 5 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        }
        return q5.d_2.j() || q5.d_2.g(app) != null
    }

    /**
     * isGranted runs first, so ordinals 4 and 5 below API 33 return 1 before toAndroidPermission
     * could hit its require.
     */
    override fun checkPermission(permission: PermissionType): Int {
        if (isGranted(permission)) {
            return 1
        }

        val androidPermission = permission.toAndroidPermission()
        val permissionState = p5.b_2.a(app, androidPermission)

        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            val requested = MapStorage.load(storage, REQUESTED_PERMISSIONS, DefaultProvider(15))
            // Removing a granted permission means a later revocation reads as never requested: the
            // next check returns 2, not 4.
            requested.remove(androidPermission)
            MapStorage.save(storage, REQUESTED_PERMISSIONS, requested)
            return 1
        }
        // The o5.b_2.g check needs an activity, so without one the result is 3.
        if (activity == null) {
            return 3
        }
        if (MapStorage.load(storage, REQUESTED_PERMISSIONS, DefaultProvider(15)).containsKey(androidPermission)) {
            if (!o5.b_2.g(activity, androidPermission)) {
                return 4
            }
        }
        return 2
    }

    override fun requestPermission(permission: PermissionType, consumer: Consumer<Int>) {
        if (isGranted(permission)) {
            // checkPermission returns 1 here, so the consumer gets 1 and no prompt appears.
            consumer.accept(checkPermission(permission))
            return
        }

        val androidPermission = permission.toAndroidPermission()

        val requested = MapStorage.load(storage, REQUESTED_PERMISSIONS, DefaultProvider(15))
        // The request is stored as "true" before it is shown, so checkPermission counts it as
        // requested even if the prompt never completes.
        requested.put(androidPermission, true.toString())
        MapStorage.save(storage, REQUESTED_PERMISSIONS, requested)

        // The current activity takes priority and is wrapped in a one-item Optional source.
        val activityOptionalSource = activity?.let { e90.l.x(Optional.of(it)) } ?: fallbackSource!!

        val activities = xa.g_2.p(r90.d_2(activityOptionalSource, OptionalActivityFunctions(16), 5))
        // The activity source goes through two OptionalActivityFunctions stages, and then
        // RequestPermissionFunction runs for androidPermission. PermissionResultConsumer gets this
        // requester and the caller's consumer.
        xa.g_2.p(i0_2(activities, OptionalActivityFunctions(17), 3))
            .I()
            .t(RequestPermissionFunction(androidPermission, 1), Int.MAX_VALUE)
            .e(m90.i_2(PermissionResultConsumer(this, consumer), j90.f_2.e))
    }

    companion object {
        val REQUEST_PERMISSION = ActivityResultContracts.RequestPermission()

        /**
         * Storage key of the map from Android permission string to "true".
         */
        private const val REQUESTED_PERMISSIONS = "requestedPermissions"

        @JvmStatic
        fun PermissionType.toAndroidPermission(): String = when (ordinal) {
            0 -> READ_EXTERNAL_STORAGE
            1 -> CAMERA
            2 -> ACCESS_FINE_LOCATION
            3 -> CALL_PHONE
            5 -> require(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                "Notification permission shouldn't be requested at <33 API"
            }.let { POST_NOTIFICATIONS }
            6 -> READ_PHONE_STATE
            7 -> READ_CALL_LOG
            else -> ""
        }
    }
}
