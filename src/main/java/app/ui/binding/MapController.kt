/*
 * Wraps a MapView in three stages: setup runs under a relaxed StrictMode policy, loadMap asks for
 * the map once, and a receives the map, applies night styling and runs pending work. Until a
 * stores googleMap, addMarker and fitBounds return at once, so calls made before then are dropped,
 * not queued. Only loadMap keeps work for later, in pendingCallback. Remote calls that fail are
 * rethrown wrapped in w_2.
 */
package app.ui.binding

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.RemoteException
import android.os.StrictMode
import androidx.fragment.app.w_2
import app.analytics.SwitchTask
import app.core2.GeoMath
import app.dispatch9.TaggedDispatcher
import logging.Logger2
import app.payment6.Point2
import app.payment6.Square
import app.waypoints.WaypointSpec
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.taxif.passenger.R
import fe.b_2
import `is`.q_2
import java.util.function.Consumer

/**
 * Tried first in night mode; the compat style below is tried only when this one is rejected.
 */
private const val STYLE_FILE = R.raw.dark_map_style
private const val STYLE_FILE_LEGACY = R.raw.dark_map_style_compat

class MapController(val mapView: MapView) : b_2 {

    /**
     * Set only in a, after both remote calls there succeed; addMarker, loadMap and fitBounds each
     * check isInitialized before using it.
     */
    lateinit var googleMap: q_2
    /**
     * Keeps loadMap from asking for the map twice; it is never reset, so later calls only replace
     * the stored task.
     */
    var loadRequested = false
    val logger: Logger2 = Logger2.create(MapController::class.java)
    val context: Context = mapView.context

    /**
     * addMarker casts its secondary to Resources and its primary to Context.
     */
    val markerIcons = TaggedDispatcher(context)

    init {
        // Creates the map with a permissive thread policy, restored afterwards
        val threadPolicy = StrictMode.getThreadPolicy()
        // Copies the current policy with every check permitted; the finally block restores the
        // saved policy even when setup throws.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build())
        try {
            val lifecycleHelper = mapView.a
            lifecycleHelper.d(null, kd.f_2(lifecycleHelper, null))
            if (lifecycleHelper.a == null) {
                kd.a_2.b(mapView)
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy)
        }

        mapView.isClickable = false
    }

    /**
     * Holds the latest task from loadMap; a runs it and does not clear it.
     */
    var pendingCallback: SwitchTask? = null
    var pendingAction: (() -> Unit)? = null

    /**
     * If either remote call throws, the wrapped error escapes before googleMap is stored, so the
     * map stays not ready and no pending work runs.
     */
    override fun a(googleMap: q_2) {
        googleMap.w().t()
        // Direct calls into the UI settings and map delegates
        val uiSettings = googleMap.w()
        try {
            val settingsDelegate = uiSettings.b as ge.d_2
            val parcel = settingsDelegate.d0()
            parcel.writeInt(0)
            settingsDelegate.g0(parcel, 1)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
        try {
            val mapDelegate = googleMap.b as ge.g_2
            val parcel = mapDelegate.d0()
            parcel.writeInt(1)
            mapDelegate.g0(parcel, 16)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }

        // Stored before styling and pending work, so those callbacks see a ready map.
        this.googleMap = googleMap
        val context = context
        // Only the night bits are compared, so other uiMode flags do not affect the match.
        if ((context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // Apply the dark map style in night mode, falling back to the compat style
            if (!googleMap.L(
                    he.i_2.j(
                        context,
                        STYLE_FILE
                    )
                )
            ) {
                logger.warn("Failed to parse dark map style.")
                if (!googleMap.L(
                        he.i_2.j(
                            context,
                            STYLE_FILE_LEGACY
                        )
                    )
                ) {
                    // When both styles are rejected, only the error is logged and setup continues.
                    logger.error("Failed to parse compat dark map style.")
                }
            }
        }

        // When ready:
        pendingCallback?.invoke()
        pendingAction?.invoke()
    }

    /**
     * A null point or a map that is not ready returns silently; only null coordinates are
     * reported.
     */
    fun addMarker(pointName: String, point: Point2?) {
        val geoPoint = point
        if (geoPoint == null || !this::googleMap.isInitialized) {
            return
        }
        val lat = geoPoint.latitude
        val lng = geoPoint.longitude
        if (lat == null || lng == null) {
            logger.report(IllegalArgumentException("Geo.Point with null coordinates"))
            return
        }
        val res = markerIcons.secondary as Resources
        val ctx = markerIcons.primary as Context
        // Example: MIDDLE_DROPOFF_LOCATION gets the stop size; every other name, STOP_WAYPOINT
        // included, gets the full size.
        val size =
            if (pointName == "MIDDLE_DROPOFF_LOCATION") {
                res.getDimensionPixelSize(R.dimen.map_full_waypoint_stop_marker_size)
            } else {
                res.getDimensionPixelSize(R.dimen.map_full_waypoint_marker_size)
            }
        // STOP_WAYPOINT and MIDDLE_DROPOFF_LOCATION share ic_point_c and differ only in size;
        // FINAL_DROPOFF_LOCATION and REAL_DROPOFF_LOCATION build the same icon; any other name
        // throws.
        val iconRecord =
            when (pointName) {
                "PICKUP_LOCATION" ->
                    IconDescription(
                        d4_2.C(WaypointSpec.A, ctx, R.dimen.map_full_waypoint_stop_marker_size),
                        size,
                        size
                    )

                "STOP_WAYPOINT" ->
                    IconDescription(
                        ctx.getDrawable(R.drawable.ic_point_c),
                        size,
                        size
                    )

                "MIDDLE_DROPOFF_LOCATION" -> {
                    IconDescription(
                        ctx.getDrawable(R.drawable.ic_point_c),
                        size,
                        size
                    )
                }

                "FINAL_DROPOFF_LOCATION" ->
                    IconDescription(
                        d4_2.C(WaypointSpec.B, ctx, R.dimen.map_full_waypoint_stop_marker_size),
                        size,
                        size
                    )

                "REAL_DROPOFF_LOCATION" -> {
                    IconDescription(
                        d4_2.C(WaypointSpec.B, ctx, R.dimen.map_full_waypoint_stop_marker_size),
                        size,
                        size
                    )
                }

                else -> throw RuntimeException("No such style accepted.")
            }

        val icon = with(iconRecord) {
            // A BitmapDrawable's bitmap is used as is, so its own pixel size wins. Any other
            // drawable, or null, is drawn into a new width by height ARGB_8888 bitmap, which stays
            // blank for null.
            val d = drawable
            val bitmap =
                if (d is BitmapDrawable) d.bitmap
                else {
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        val canvas = Canvas(it)
                        d?.setBounds(0, 0, canvas.width, canvas.height)
                        d?.draw(canvas)
                    }
                }
            xa.i_2.l(bitmap)
        }

        googleMap.l(he.k_2().apply {
            v = true
            // A point that converts to null throws here, after the icon has already been built.
            a_3 = android.support.v4.media.session.a_2.F(geoPoint)
                ?: throw IllegalArgumentException("latlng cannot be null - a position is required.")
            e = 0.5f
            f = 0.5f
            i = false
            d = icon
        })
    }

    /**
     * Runs callback at once when the map is ready; otherwise asks for the map on the first call
     * only and keeps the task for a.
     */
    fun loadMap(callback: Consumer<Any?>) {
        if (this::googleMap.isInitialized) {
            try {
                val mapDelegate = googleMap.b as ge.g_2
                mapDelegate.g0(mapDelegate.d0(), 14)
            } catch (e: RemoteException) {
                throw w_2(14, e)
            }
        } else if (!loadRequested) {
            loadRequested = true
            ad.d0.e("getMapAsync() must be called on the main thread")
            val lifecycleHelper = mapView.a
            val mapDelegate = lifecycleHelper.a
            if (mapDelegate != null) {
                (mapDelegate as fe.g_2).k(this)
            } else {
                // Delivered once the map delegate has been created
                lifecycleHelper.i.add(this)
            }
        }

        val call = SwitchTask(12, callback, this)
        if (this::googleMap.isInitialized) {
            call.invoke()
            pendingAction?.invoke()
        }
        // Stored on every call: loadMap(A) then loadMap(B) before the map arrives runs only B in
        // a.
        pendingCallback = call
    }

    fun fitBounds(boundingBox: Square?) {
        if (!this::googleMap.isInitialized) return

        // A null box gives null bounds, which meet the check with message bounds must not be null;
        // otherwise GeoMath's southWest and northEast corners become the bounds.
        val bounds = boundingBox?.run {
            LatLngBounds(
                android.support.v4.media.session.a_2.F(GeoMath.southWest(this)),
                android.support.v4.media.session.a_2.F(GeoMath.northEast(this))
            )
        }
        val map = googleMap
        ad.d0.j(bounds, "bounds must not be null")
        val update: kd.b_2 =
            try {
                val factory = ck.l.b
                ad.d0.j(factory, "CameraUpdateFactory is not initialized")
                val parcel = factory.d0()
                vd.g_2.c(parcel, bounds)
                parcel.writeInt(0)
                val reply = factory.b0(parcel, 10)
                val created = kd.d_2.e0(reply.readStrongBinder())
                reply.recycle()
                ad.d0.i(created)
                created
            } catch (e: RemoteException) {
                throw w_2(14, e)
            }
        try {
            val mapDelegate = map.b as ge.g_2
            val parcel = mapDelegate.d0()
            vd.g_2.d(parcel, update)
            mapDelegate.g0(parcel, 4)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }
}
