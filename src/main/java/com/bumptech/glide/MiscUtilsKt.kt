/*
 * Gathers unrelated top-level helpers: tracing through reflection below API 29, reading and
 * parsing access tokens, building an app-indexing Graph request, themed rounded drawables for
 * buttons and cards, lazily created shared executors, collection and text-range arithmetic, byte
 * escaping, emoji font provider lookup and a Compose list wrapper. Most functions stand alone. The
 * shared state lives in top-level vars: the reflected Trace tag and methods, which
 * isTracingEnabled and traceCounter cache on first use, and cornerRadius, which the two card
 * drawable builders fill once. createCardDrawable builds on createOutlinedDrawable and
 * createRoundedDrawable, and both tracing helpers send their failures through
 * logReflectionFailure.
 */
package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.util.TypedValue
import android.view.View
import app.display.AppIndexingCallback
import app.display.SessionTracker
import app.core.DispatchConsumer
import app.core2.GeoMath
import app.core2.SurfaceResultTask
import app.dispatch2.JsonArrays
import app.model.BaseConfig
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import app.ui.layout.ViewAdjustRunnable
import e8.TraceApi29
import app.crashlytics.TimeoutTask
import app.messages.OrderDetails
import app.messages.OrderEvent
import app.messages.OrderLog
import app.ui.screen.ViewMapper
import app.ride.RideStates
import app.compose.internal.ScrollEffect
import app.compose.internal.ScrollEffects
import g20.ColorSchemes
import g20.ConfigBuilder
import tasks.SurfaceProvider
import tasks.TaskItem
import tasks.TaskItemSubtype
import app.decode.SelectionRange
import app.decode.TextRanges
import app.callbacks.DispatchingFunction0
import i0.ScrollDefaults
import app.fling.FlingHandler
import ui.listeners.DebouncedClickListener
import app.concurrent.ContactItemFactory
import app.concurrent.DispatchingExecutor
import app.concurrent.IoExecutor
import app.concurrent.LazyExecutor
import app.concurrent.MainThreadExecutor
import app.concurrent.SequentialExecutor
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Optional
import k0.FutureUtils
import k0.ListFuture
import app.core6.Composer
import app.core6.RememberSentinel
import app.core7.SignatureHelper
import common.CloseableUtils as Closeables
import kotlin.jvm.functions.Function1
import app.di2.DefaultStateFactory
import parsing.GraphRequestFactory
import layout.Arrangements
import m1.MapLayer
import m1.VerticalArrangement
import o1.ListState
import o1.RestartLambda
import org.json.JSONObject
import qd0.ScopeList
import s6.FontEmojiConfig
import s6.FontRequestLoader
import s6.SignatureHelperApi28
import t2.Saveables
import app.chain.Alignments
import app.chain.Chain
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import wa.AccessToken
import wa.AccessTokenManager
import wa.AccessTokenSource
import wa.AuthException
import wa.FeatureRegistry
import wa.GraphRequest
import app.payment6.Waypoint
import app.payment6.WaypointType
import camera.CameraWrapper
import camera.ConnectionsAccount
import y4.CallbackFuture
import y5.FontRequest
import z7.SqliteConnection
import zc0.Scope
import zc0.ScopeDefaults

/**
 * Holds the value of Trace.TRACE_TAG_APP. It is read by reflection and assigned by whichever of
 * isTracingEnabled or traceCounter first looks up its method, and both pass it as the tag
 * argument.
 */
@JvmField
var traceTagApp: Long = 0L

/**
 * Cached reflected Trace.isTagEnabled(long). While this is null, isTracingEnabled repeats the
 * lookup on each call.
 */
@JvmField
var isTagEnabledMethod: Method? = null

@JvmField
var beginSectionMethod: Method? = null

@JvmField
var endSectionMethod: Method? = null

/**
 * Cached reflected Trace.traceCounter(long, String, int). traceCounter fills it on its first call
 * below API 29.
 */
@JvmField
var traceCounterMethod: Method? = null

/**
 * Card corner radius in pixels, shared by createOutlinedDrawable and createRoundedDrawable. The
 * first of them to run reads R.dimen.card_corner_radius. After that, every call reuses this value
 * whatever Context is passed.
 */
@JvmField
var cornerRadius: Float? = null

/**
 * Appends one entry per task item. A TaskItemSubtype is rejected with a NullPointerException
 * before anything is added. A ConnectionsAccount contributes its value, and any other item is
 * added wrapped in a CameraWrapper.
 */
fun addValueToList(taskItem: TaskItem, list: ArrayList<Any>) {
    if (taskItem is TaskItemSubtype) {
        throw NullPointerException()
    }
    if (taskItem is ConnectionsAccount) {
        list.add(taskItem.value)
    } else {
        list.add(CameraWrapper(taskItem))
    }
}

/**
 * Reads the token held by the singleton behind AccessTokenManager.holder. The result is null when
 * no token is stored.
 */
fun getCurrentAccessToken(): AccessToken? {
    return AccessTokenManager.holder.getInstance().currentAccessToken
}

/**
 * A token counts as active while now is not strictly after its expiry. For example, if expires
 * equals the current instant, after() is false and the result is true. A missing token gives
 * false.
 */
fun isAccessTokenActive(): Boolean {
    val token = AccessTokenManager.holder.getInstance().currentAccessToken
    return token != null && !Date().after(token.expires)
}

/**
 * Picks the waypoint to show. The fallback is the last waypoint of the order, used only when the
 * list mapped from orderDetails has at least two entries. It is replaced by a waypoint built from
 * the driver's address and location when the order log has a driver event that the fallback does
 * not match within 100 m.
 */
fun selectBestLocation(orderDetails: OrderDetails?, orderLog: OrderLog?): Waypoint? {
    var nextEvent: OrderEvent? = null
    val waypoints = Optional.ofNullable(orderDetails).map(
        ViewMapper(17)
    ).orElse(null) as List<*>?
    var defaultShippingWaypoint =
        if ((waypoints == null || waypoints.size <= 1)) null else waypoints.get(waypoints.size - 1) as Waypoint
    // Finds the first event whose status is in RideStates.transferringStates. It then takes the
    // first later event outside that set. For example, with statuses [A, T, T, B, C] and T
    // transferring, nextEvent is B. If no transferring status exists, or none follows the run,
    // nextEvent stays null.
    if (orderLog != null) {
        val events = orderLog.events
        if (events != null) {
            val eventsSize = events.size
            var i = 0
            while (i < eventsSize) {
                if (RideStates.transferringStates.contains((events.get(i) as OrderEvent).status)) {
                    // take the first event after the transferring run
                    var nextIndex = i + 1
                    while (nextIndex < eventsSize) {
                        val candidate = events.get(nextIndex) as OrderEvent
                        if (!RideStates.transferringStates.contains(candidate.status)) {
                            nextEvent = candidate
                            break
                        }
                        nextIndex++
                    }
                    // The outer loop stops at the first transferring run whether or not a later
                    // event was found, so later runs are never examined.
                    break
                }
                i++
            }
        }
    }
    // Without a driver address on the chosen event, the fallback waypoint is returned unchanged,
    // and it may be null.
    if (nextEvent != null && nextEvent.driverAddress != null) {
        // The fallback is kept when it has an address and any of these hold: the event has no
        // driver location, the fallback has no location, or the distance is at most 100. At 150
        // the comparison is true, so a new waypoint is built instead. A NaN distance fails the >
        // test, so the fallback is kept.
        if (defaultShippingWaypoint != null && defaultShippingWaypoint.address != null) {
            val currentLocation = nextEvent.driverLocation ?: return defaultShippingWaypoint
            val defaultLocation = defaultShippingWaypoint.location
            if (defaultLocation == null || !(GeoMath.distanceMeters(defaultLocation, currentLocation) > 100.0f)) {
                return defaultShippingWaypoint
            }
        }
        // Reached when there is no usable fallback (null or without address) or when the driver is
        // farther than 100 from it. The result is a LOCATION waypoint carrying the event's driver
        // address and location.
        defaultShippingWaypoint = Waypoint(WaypointType.LOCATION)
        defaultShippingWaypoint.address = nextEvent.driverAddress
        defaultShippingWaypoint.location = nextEvent.driverLocation
    }
    return defaultShippingWaypoint
}

/**
 * Builds a state drawable from two entries registered in order through BaseConfig.addDrawable. The
 * first is a copy of a rounded fill. The second stacks the same fill, inset on all sides, under a
 * rounded stroke in the accent shade 2. The fill uses primary shade 3 in night mode and shade 10
 * otherwise.
 */
fun createButtonStateDrawable(context: Context): StateListDrawable {
    val colorScheme = ColorSchemes.provider.get(context)
    val primaryColor = colorScheme.primary
    val cornerRadiusValue = context.resources.getDimension(R.dimen.general_corner_radius)
    // GradientDrawable.setCornerRadii takes eight values, an x and y radius for each of the four
    // corners. All eight get the general corner radius, so every corner is rounded equally.
    val cornerRadii = FloatArray(8) { cornerRadiusValue }
    // The inset is 1 dp converted to pixels and truncated by toInt.
    val innerInset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1.0f,
        context.resources.displayMetrics
    ).toInt()
    // Night mode is taken from the Configuration uiMode bits, not from any theme attribute. The
    // same test appears in createOutlinedDrawable and createRoundedDrawable.
    val isDarkMode = (context.resources.configuration.uiMode and 
        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val backgroundColor = primaryColor.shade(if (isDarkMode) 3 else 10)
    val fillShape = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(backgroundColor)
        setCornerRadii(cornerRadii)
    }
    val colorLayerBuilder = ConfigBuilder(1)
    // A copy of fillShape is registered here on its own, and fillShape itself is wrapped below as
    // the inset layer, so each state has its own drawable instance.
    BaseConfig.addDrawable(colorLayerBuilder, fillShape.constantState!!.newDrawable().mutate(), null, null, java.lang.Boolean.FALSE, 190)
    // Layer 0 is inset by innerInset on every side. At density 2.0 that is 2 px, so the fill sits
    // inside the stroke drawn by the next layer.
    val colorLayer = LayerDrawable(arrayOf<Drawable?>(fillShape as GradientDrawable)).apply {
        setLayerInset(0, innerInset, innerInset, innerInset, innerInset)
    }
    val selectedPressedColor = colorScheme.accent().shade(2)
    val strokeThickness = context.resources.getDimensionPixelSize(R.dimen.contour_size_S)
    val strokeShape = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setStroke(strokeThickness, selectedPressedColor)
        setCornerRadii(cornerRadii)
    }
    val layers = arrayOf<Drawable?>(colorLayer as Drawable?, strokeShape as Drawable?)
    val layerDrawable = LayerDrawable(layers)
    BaseConfig.addDrawable(colorLayerBuilder, layerDrawable, null, null, null, 254)
    // The builder's result is cast to StateListDrawable. That cast throws if build returns another
    // type.
    return colorLayerBuilder.build() as StateListDrawable
}

/**
 * Registers three drawables in this order, each with its own code: an outline stroked in
 * R.color.accent_negative, an outline stroked in the accent shade 2, and a plain rounded fill. All
 * three share the card corner radius and the night-dependent primary fill.
 */
fun createCardDrawable(context: Context): Drawable {
    val builder = ConfigBuilder(1)
    val outlineDrawable = createOutlinedDrawable(
        context,
        context.getColor(R.color.accent_negative)
    )
    BaseConfig.addDrawable(builder, outlineDrawable, null, null, null, 126)
    val selectedPressedDrawable = createOutlinedDrawable(
        context,
        ColorSchemes.provider.get(context).accent().shade(2)
    )
    BaseConfig.addDrawable(builder, selectedPressedDrawable, null, null, null, 250)
    val fillDrawable = createRoundedDrawable(context)
    BaseConfig.addDrawable(builder, fillDrawable, null, null, null, 254)
    return builder.build() as Drawable
}

/**
 * Builds a POST Graph request to "<appId>/app_indexing" that carries the view hierarchy and device
 * details. A null hierarchy yields null, so callers must handle a missing request.
 */
fun buildAppIndexingRequest(
    hierarchy: String?,
    accessToken: AccessToken,
    appId: String,
): GraphRequest? {
    if (hierarchy == null) { 
        return null
    }
    // Locale.US keeps the path formatting independent of the device locale. For appId "123" the
    // path is "123/app_indexing".
    val graphPath = String.format(
        Locale.US,
        "%s/app_indexing",
        *arrayOf<Any?>(appId)
    )
    val request: GraphRequest = GraphRequestFactory.newPostRequest(accessToken, graphPath, null, null)
    // The parameters start from the request's existing bundle when it has one, and are assigned
    // back after the extra keys are added.
    val parameters = request.parameters ?: Bundle()
    parameters.putString("tree", hierarchy)
    val context = FeatureRegistry.getApplicationContext()
    // If the app's own package cannot be found, the version falls back to an empty string instead
    // of failing the request.
    val appVersion = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
    parameters.putString("app_version", appVersion)
    parameters.putString("platform", "android")
    parameters.putString("request_type", "app_indexing")
    parameters.putString("device_session_id", SessionTracker.getSessionId())
    request.parameters = parameters
    // AppIndexingCallback(0) handles the response of this request.
    val callback = AppIndexingCallback(0)
    request.setCallback(callback)
    return request
}

/**
 * Reads a serialized token. Formats with a version above 1 are rejected with AuthException. Keys
 * read with get* are required: org.json throws JSONException when one is missing.
 */
fun createAccessTokenFromJson(jsonObject: JSONObject): AccessToken {
    if (jsonObject.getInt("version") > 1) {
        throw AuthException("Unknown AccessToken serialization format.")
    }
    val token = jsonObject.getString("token")
    val expiresAt = Date(jsonObject.getLong("expires_at"))
    val permissionsArray = jsonObject.getJSONArray("permissions")
    val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
    // expired_permissions is optional; its absence yields an empty list further down.
    val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
    val lastRefresh = Date(jsonObject.getLong("last_refresh"))
    val source = AccessTokenSource.valueOf(jsonObject.getString("source"))
    val applicationId = jsonObject.getString("application_id")
    val userId = jsonObject.getString("user_id")
    // A missing data_access_expiration_time becomes 0, which is Date(0), the epoch. A missing
    // graph_domain becomes null.
    val dataAccessExpirationTime = Date(jsonObject.optLong("data_access_expiration_time", 0L))
    val graphDomain = jsonObject.optString("graph_domain", null)
    val permissions = JsonArrays.toStringList(permissionsArray)
    val declinedPermissions = JsonArrays.toStringList(declinedPermissionsArray)
    val expiredPermissions =
        if (expiredPermissionsArray == null) ArrayList<String>() else JsonArrays.toStringList(expiredPermissionsArray)
    return AccessToken(
        token,
        applicationId,
        userId,
        permissions,
        declinedPermissions,
        expiredPermissions,
        source,
        expiresAt,
        lastRefresh,
        dataAccessExpirationTime,
        graphDomain,
    )
}

/**
 * Caps a trace name at 127 characters. A 200-character name keeps its first 127 characters, and
 * shorter names are returned as is.
 */
fun truncateTraceName(sectionName: String): String {
    if (sectionName.length <= 127) {
        return sectionName
    }
    return sectionName.substring(0, 127)
}

/**
 * From API 29 the public TraceApi29 check is used. Below that, Trace.isTagEnabled is called by
 * reflection with the cached tag.
 */
fun isTracingEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return TraceApi29.isEnabled()
    }
    return try {
        // The tag and the method are looked up once and then kept in the top-level fields.
        // traceCounter also reads traceTagApp and assigns it when it looks up its own method.
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            val isTagEnabledArgs = arrayOf<Class<*>>(java.lang.Long.TYPE)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", *isTagEnabledArgs)
        }
        // The reflected call returns a boxed Boolean, which is cast and mapped to the result.
        if (isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean) {
            true
        } else {
            false
        }
    } catch (error: Exception) {
        logReflectionFailure("isTagEnabled", error)
        false
    }
}

/**
 * Records a counter value under a name truncated to 127 characters. A null name throws through the
 * !! on either path.
 */
fun traceCounter(value: Int, name: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        TraceApi29.setCounter(value, truncateTraceName(name!!))
        return
    }
    val sectionName = truncateTraceName(name!!)
    try {
        // The tag is re-read together with the method lookup, so traceTagApp is set even if
        // isTracingEnabled never ran.
        if (traceCounterMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            val counterArgs = arrayOf<Class<*>>(
                java.lang.Long.TYPE,
                String::class.java,
                Integer.TYPE,
            )
            traceCounterMethod = Trace::class.java.getMethod("traceCounter", *counterArgs)
        }
        traceCounterMethod!!.invoke(null, traceTagApp, sectionName, value)
    } catch (error: Exception) {
        logReflectionFailure("traceCounter", error)
    }
}

/**
 * Produces a rounded rectangle with the night-dependent primary fill and a stroke in strokeColor
 * that is R.dimen.contour_size_S pixels wide.
 */
fun createOutlinedDrawable(context: Context, strokeColor: Int): GradientDrawable {
    val colorScheme = ColorSchemes.provider.get(context)
    val primaryColor = colorScheme.primary
    val isDarkMode = (context.resources.configuration.uiMode and 
        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val backgroundColor = primaryColor.shade(if (isDarkMode) 3 else 10)
    val cornerRadii = FloatArray(8)
    // All eight radii take the cached cornerRadius. On the first call of either card builder, the
    // dimension is read once here and stored, and the remaining seven iterations reuse it.
    for (i in 0 until 8) {
        cornerRadii[i] = cornerRadius ?: context.resources.getDimension(
            R.dimen.card_corner_radius,
        ).also { dimension ->
            cornerRadius = dimension
        }
    }
    val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.contour_size_S)
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(backgroundColor)
        setCornerRadii(cornerRadii)
        setStroke(strokeWidth, strokeColor)
    }
}

/**
 * Same fill and corner radius as createOutlinedDrawable, but without a stroke.
 */
fun createRoundedDrawable(context: Context): GradientDrawable {
    val colorScheme = ColorSchemes.provider.get(context)
    val primaryColor = colorScheme.primary
    val isDarkMode = (context.resources.configuration.uiMode and 
        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val backgroundColor = primaryColor.shade(if (isDarkMode) 3 else 10)
    val cornerRadii = FloatArray(8)
    for (i in 0 until 8) {
        cornerRadii[i] = cornerRadius ?: context.resources.getDimension(
            R.dimen.card_corner_radius,
        ).also { dimension ->
            cornerRadius = dimension
        }
    }
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(backgroundColor)
        setCornerRadii(cornerRadii)
    }
}

/**
 * Adapts a Runnable to setClickHandler by wrapping it in DispatchingFunction0. A null action
 * clears the listener.
 */
fun View.setClickRunnable(action: Runnable?) {
    this.setClickHandler(if (action != null) DispatchingFunction0(action, 0) else null)
}

/**
 * A non-null action is wrapped in a DispatchConsumer and then a DebouncedClickListener before
 * being set. Null removes any existing listener.
 */
fun View.setClickHandler(action: Function0<Unit>?) {
    if (action == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener(
            DebouncedClickListener(
                DispatchConsumer(action, 14),
            ),
        )
    }
}

/**
 * Posts a ViewAdjustRunnable to the parent with the pixel offset of dimenRes and of
 * R.dimen.size_M. The work therefore runs later on the parent's message queue, not during this
 * call. The cast throws if the view has no parent or the parent is not a View.
 */
fun View.adjustParentPadding(dimenRes: Int) {
    val targetView = parent as View
    val resources = resources
    val currentPadding = resources.getDimensionPixelOffset(dimenRes)
    val targetPadding = resources.getDimensionPixelOffset(R.dimen.size_M)
    targetView.post(
        ViewAdjustRunnable(
            targetPadding,
            currentPadding,
            this,
            targetView,
        ),
    )
}

/**
 * Double-checked creation of one MainThreadExecutor stored in ContactItemFactory.instance. Its
 * Handler targets the main Looper whichever thread first calls this.
 */
fun getMainThreadExecutor(): MainThreadExecutor {
    val instance = ContactItemFactory.instance
    if (instance != null) {
        return instance
    }
    // The second null check inside the lock stops two racing threads from both creating an
    // executor.
    synchronized(ContactItemFactory::class.java) {
        if (ContactItemFactory.instance == null) {
            ContactItemFactory.instance = MainThreadExecutor(Handler(Looper.getMainLooper()))
        }
    }
    return ContactItemFactory.instance
}

/**
 * Throws NullPointerException carrying message when value is null. It returns nothing and has no
 * other effect.
 */
fun requireNotNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Merges collection into existing, with order kept and duplicates dropped. An empty collection
 * returns existing, even when that is null. A null existing returns collection itself without
 * copying it.
 */
fun <T> mergeCollections(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) {
        return existing
    }
    if (existing == null) {
        return collection
    }
    // An existing LinkedHashSet is changed in place and returned, so callers that hold it see the
    // added elements.
    if (existing is LinkedHashSet<*>) {
        (existing as LinkedHashSet<T>).addAll(collection)
        return existing
    }
    // Any other collection is copied into a new LinkedHashSet. For example, list [a, b] merged
    // with [b, c] gives {a, b, c} in that order.
    val merged = LinkedHashSet<T>(existing)
    merged.addAll(collection)
    return merged
}

/**
 * Finds an emoji font provider installed by a system app and wraps it in a font-backed config. It
 * returns null when no such provider exists or its package cannot be resolved.
 */
fun findEmojiFontProvider(context: Context): FontEmojiConfig? {
    // From API 28 the SignatureHelperApi28 variant reads signing signatures; older versions use
    // SignatureHelper.
    val signatureHelper: SignatureHelper =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) SignatureHelperApi28(9) else SignatureHelper(9)
    val packageManager = context.packageManager
    android.support.v4.media.session.a_2.l(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // The first provider whose app carries FLAG_SYSTEM is taken. Entries without
    // providerInfo are skipped.
    val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
    // first provider that belongs to a system app
    var providerInfo: ProviderInfo?
    while (true) {
        if (!iterator.hasNext()) {
            providerInfo = null
            break
        }
        providerInfo = iterator.next().providerInfo
        if (providerInfo == null) {
            continue
        }
        val applicationInfo = providerInfo.applicationInfo
        if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            break
        }
    }
    val matchedProvider: FontRequest? = if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val applicationPackageName = providerInfo.packageName
            // Each signing signature is converted to bytes. The whole list is passed to
            // FontRequest as a single certificate set through Collections.singletonList.
            val signatureDataList = signatureHelper.getSigningSignatures(packageManager, applicationPackageName)
            val certificates = ArrayList<ByteArray>()
            for (i in signatureDataList.indices) {
                certificates.add(signatureDataList[i].toByteArray())
            }
            FontRequest(
                authority,
                applicationPackageName,
                "emojicompat-emoji-font",
                Collections.singletonList(certificates),
                null,
                null,
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (matchedProvider != null) FontEmojiConfig(FontRequestLoader(context, matchedProvider)) else null
}

/**
 * Moves sourceFile onto targetFile and overwrites any existing target. An IOException is reported
 * as false. Other exceptions propagate.
 */
fun moveFileReplacing(sourceFile: File, targetFile: File): Boolean {
    return try {
        Files.move(sourceFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
        true
    } catch (e: IOException) {
        false
    }
}

/**
 * Compose wrapper that resolves defaults for a list and forwards everything to
 * BaseCardInfo.renderList. It follows the restart-group protocol: inputs are compared through
 * changed, the body is skipped when nothing changed, and a restart block that re-invokes with the
 * resolved values is registered.
 */
fun composeScreenContent(
    changed: Int,
    defaults: Int,
    scrollEffect: ScrollEffect,
    flingHandler: FlingHandler,
    composer: Composer,
    content: Function1<*, *>,
    arrangement: VerticalArrangement,
    mapLayer: MapLayer,
    listState: ListState,
    alignment: HorizontalAlignment,
    spring: Chain,
    userScrollEnabled: Boolean,
) {
    composer.startRestartGroup(53695811)
    // The flag groups not already settled by the caller are filled in here. Some are filled from
    // composer.changed checks on spring and mapLayer, and content is checked with changedInstance.
    var combinedFlags = if ((changed and 6) == 0) {
        (if (composer.changed(spring)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        combinedFlags = combinedFlags or 0x10
    }
    val paddingDefault = defaults and 4
    var padding = mapLayer
    // When the defaults bit 4 is set, padding is treated as defaulted and later replaced by a zero
    // MapLayer.
    if (paddingDefault != 0) {
        combinedFlags = combinedFlags or 0x180
    } else if ((changed and 0x180) == 0) {
        combinedFlags = combinedFlags or if (composer.changed(mapLayer)) 256 else 128
    }
    var arrangementFlags = combinedFlags or 0xc00
    if ((changed and 0x6000) == 0) {
        arrangementFlags = combinedFlags or 0x2c00
    }
    var alignmentFlags = 0x30000 or arrangementFlags
    if ((0x180000 and changed) == 0) {
        alignmentFlags = 0xb0000 or arrangementFlags
    }
    var finalFlags = 0xc00000 or alignmentFlags
    if ((0x6000000 and changed) == 0) {
        finalFlags = 0x2c00000 or alignmentFlags
    }
    if ((0x30000000 and changed) == 0) {
        finalFlags = finalFlags or if (composer.changedInstance(content)) 536870912 else 268435456
    }
    val effect: ScrollEffect
    val fling: FlingHandler
    val verticalArrangement: VerticalArrangement
    val state: ListState
    val horizontalAlignment: HorizontalAlignment
    var scrollEnabled = userScrollEnabled
    // When shouldExecute returns false, the else branch skips the group and reuses the caller's
    // arguments unchanged.
    if (composer.shouldExecute(finalFlags and 1, (0x12492493 and finalFlags) != 306783378)) {
        composer.startDefaults()
        val maskedFlags: Int
        // Without this path, a recomposition with valid defaults would recompute them. Here it
        // keeps the passed values and skips the defaults group.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            maskedFlags = finalFlags and 0xf1c71f8f.toInt()
            effect = scrollEffect
            fling = flingHandler
            verticalArrangement = arrangement
            state = listState
            horizontalAlignment = alignment
        } else {
            // defaults: remembered list state, zero padding, default arrangement and alignment
            val saver = ListState.saver
            val invalid = composer.changedInt(0) or composer.changedInt(0)
            var stateFactory = composer.rememberedValue()
            // The state factory is remembered, so the same DefaultStateFactory is reused across
            // recompositions. It is rebuilt only when the slot is empty or the integer keys report
            // a change.
            if (invalid || stateFactory === RememberSentinel.EMPTY) {
                stateFactory = DefaultStateFactory(10)
                composer.updateRememberedValue(stateFactory)
            }
            state = Saveables.rememberSaveable(arrayOf<Any>(), saver, stateFactory as Function0<*>, composer, 0) as ListState
            if (paddingDefault != 0) {
                val zero = 0f
                padding = MapLayer(zero, zero, zero, zero)
            }
            verticalArrangement = Arrangements.defaultVertical
            horizontalAlignment = Alignments.defaultHorizontal
            fling = ScrollDefaults.flingBehavior(composer)
            effect = ScrollEffects.rememberScrollEffect(composer)
            maskedFlags = finalFlags and 0xf1c71f8f.toInt()
            scrollEnabled = true
        }
        composer.endDefaults()
        // The masked flags are regrouped into the two bit sets renderList expects before the
        // resolved values are passed on.
        BaseCardInfo.renderList(
            (maskedFlags and 0xe) or 0x6000 or (maskedFlags and 0x380) or (maskedFlags and 0x1c00) or
                ((maskedFlags shr 3) and 0x380000) or ((maskedFlags shl 12) and 0x70000000),
            (maskedFlags shr 18) and 0x1c00,
            effect,
            fling,
            composer,
            content,
            verticalArrangement,
            padding,
            state,
            horizontalAlignment,
            spring,
            scrollEnabled,
        )
    } else {
        composer.skipToGroupEnd()
        effect = scrollEffect
        fling = flingHandler
        verticalArrangement = arrangement
        state = listState
        horizontalAlignment = alignment
    }
    // endRestartGroup returns a scope only when this call can be restarted. Its updateBlock
    // captures the resolved values together with the original changed and defaults masks.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartLambda(
            spring,
            state,
            padding,
            verticalArrangement,
            horizontalAlignment,
            fling,
            scrollEnabled,
            effect,
            content,
            changed,
            defaults,
        )
    }
}

/**
 * Double-checked lazy singleton. The instance created or found inside the lock is the one
 * returned, so the static field is never re-read outside the lock.
 */
fun getDispatchingExecutor(): DispatchingExecutor {
    val instance = DispatchingExecutor.instance
    if (instance != null) {
        return instance
    }
    synchronized(DispatchingExecutor::class.java) {
        var secondCheck = DispatchingExecutor.instance
        if (secondCheck == null) {
            secondCheck = DispatchingExecutor()
            DispatchingExecutor.instance = secondCheck
        }
        return secondCheck
    }
}

/**
 * Double-checked lazy singleton on LazyExecutor, built the same way as getDispatchingExecutor.
 */
fun getLazyExecutor(): LazyExecutor {
    val instance = LazyExecutor.instance
    if (instance != null) {
        return instance
    }
    synchronized(LazyExecutor::class.java) {
        var secondCheck = LazyExecutor.instance
        if (secondCheck == null) {
            secondCheck = LazyExecutor()
            LazyExecutor.instance = secondCheck
        }
        return secondCheck
    }
}

/**
 * Copies the list while skipping null entries and the ScopeDefaults.none sentinel, compared by
 * identity. Order is kept, and the unchecked cast means an element of another type fails when it
 * is read.
 */
fun filterNonNullScopes(scope: ArrayList<*>): ScopeList {
    val filteredList = ScopeList()
    val scopeEnumerator = (scope as ArrayList<Scope?>).iterator()
    while (scopeEnumerator.hasNext()) {
        val candidate = scopeEnumerator.next()
        if (candidate != null && candidate !== ScopeDefaults.none) {
            filteredList.add(candidate)
        }
    }
    return filteredList
}

/**
 * Double-checked creation of one IoExecutor(0). surfaceListWithTimeout uses it as the executor of
 * its ListFuture.
 */
fun getIoExecutor(): IoExecutor {
    val instance = IoExecutor.instance
    if (instance != null) {
        return instance
    }
    synchronized(IoExecutor::class.java) {
        if (IoExecutor.instance == null) {
            IoExecutor.instance = IoExecutor(0)
        }
    }
    return IoExecutor.instance
}

/**
 * Packs two floats into one Long: first's raw bits in the high 32, second's in the low 32. For
 * example, (1.0f, 0.0f) gives 0x3F80000000000000.
 */
fun packFloatPair(first: Float, second: Float): Long {
    val firstBits = first.toRawBits().toLong()
    val secondBits = second.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. For example, -1.0f has raw bits 0xBF800000,
    // which would otherwise fill the high half with ones.
    return secondBits and 4294967295L or (firstBits shl 32)
}

/** Shifts or shrinks [range] so that it stays consistent after [deletedRange] has been removed. */
fun adjustRangeAfterDeletion(range: Long, deletedRange: Long): Long {
    // The overlap test treats ranges as half-open. For example, [2, 6) and [6, 8) do not overlap,
    // and range is left unchanged.
    var start = SelectionRange.getStart(range)
    var end = SelectionRange.getEnd(range)
    val overlaps = (SelectionRange.getStart(deletedRange) < SelectionRange.getEnd(range)) and
        (SelectionRange.getStart(range) < SelectionRange.getEnd(deletedRange))
    if (overlaps) {
        // A deletion that covers the whole range collapses it to an empty range at the deletion
        // start. For example, deleting [0, 20) from [5, 10) gives [5, 5)→[0, 0).
        if ((SelectionRange.getStart(deletedRange) <= SelectionRange.getStart(range)) and
            (SelectionRange.getEnd(range) <= SelectionRange.getEnd(deletedRange))
        ) {
            start = SelectionRange.getStart(deletedRange)
            end = start
        } else if ((SelectionRange.getStart(range) <= SelectionRange.getStart(deletedRange)) and
            (SelectionRange.getEnd(deletedRange) <= SelectionRange.getEnd(range))
        ) {
            end -= SelectionRange.getLength(deletedRange)
        } else {
            val deletedStart = SelectionRange.getStart(deletedRange)
            // Partial overlap. When the deletion starts inside the range, the end is clipped: [5,
            // 10) minus [8, 12) gives [5, 8). Otherwise the start moves to the deletion start and
            // the end shifts: [5, 10) minus [3, 7) gives [3, 6).
            if (start >= SelectionRange.getEnd(deletedRange) || deletedStart > start) {
                end = SelectionRange.getStart(deletedRange)
            } else {
                start = SelectionRange.getStart(deletedRange)
                end -= SelectionRange.getLength(deletedRange)
            }
        }
    } else if (end > SelectionRange.getStart(deletedRange)) {
        start -= SelectionRange.getLength(deletedRange)
        end -= SelectionRange.getLength(deletedRange)
    }
    return TextRanges.of(start, end)
}

/** Escapes the bytes as a C-style string literal body, using octal for non-printable bytes. */
fun escapeBytes(bytes: d5_2): String {
    // Known control and quote values get two-character escapes. Printable values 32 to 126 are
    // copied as is, and every other value becomes a backslash plus three octal digits.
    val builder = StringBuilder(bytes.e())
    var i = 0
    while (i < bytes.e()) {
        val value = bytes.b(i).toInt()
        when (value) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                if (value >= 32 && value <= 126) {
                    builder.append(value.toChar())
                } else {
                    builder.append('\\')
                    // The masks keep exactly three octal digits. For example, value 1 gives "\001"
                    // and value 200 gives "\310".
                    builder.append((((value ushr 6) and 3) + 48).toChar())
                    builder.append((((value ushr 3) and 7) + 48).toChar())
                    builder.append(((value and 7) + 48).toChar())
                }
            }
        }
        i++
    }
    return builder.toString()
}

/**
 * Collects every provider's surface into one combined future. That future goes through a
 * TimeoutTask created with scheduler and 5000L, then through a SurfaceResultTask that receives
 * executor and the original surfaces. Each element must be a SurfaceProvider or the cast throws.
 */
fun surfaceListWithTimeout(
    surfaces: List<*>,
    executor: SequentialExecutor,
    scheduler: MainThreadExecutor,
): CallbackFuture {
    val surfaceFutures = ArrayList<Any?>()
    val iterator = surfaces.iterator()
    while (iterator.hasNext()) {
        surfaceFutures.add(FutureUtils.wrap((iterator.next() as SurfaceProvider).getSurface()))
    }
    // The wrapped futures are copied into a fresh list before being handed to ListFuture, which
    // runs on the shared IO executor.
    val listFuture = ListFuture(ArrayList(surfaceFutures), false, getIoExecutor())
    val timeoutFuture = j5_2.m(TimeoutTask(listFuture, scheduler, 5000L, 3))
    return j5_2.m(SurfaceResultTask(timeoutFuture, executor, surfaces, 6))
}

/**
 * SQLite's changes() reports how many rows the most recent INSERT, UPDATE or DELETE on this
 * connection changed. The statement is closed on success and on failure.
 */
fun getChangedRowCount(connection: SqliteConnection): Int {
    val statement = connection.prepare("SELECT changes()")
    val result = try {
        statement.step()
        statement.getLong(0)
    } catch (t: Throwable) {
        // On failure the throwable is passed to closeFinally before being rethrown, so the
        // original error is not lost while closing.
        Closeables.closeFinally(statement, t)
        throw t
    }
    Closeables.closeFinally(statement, null)
    // The Long from SQLite is narrowed to Int, which truncates counts above Int.MAX_VALUE.
    return result.toInt()
}

/**
 * An InvocationTargetException means the reflected method itself threw. Its cause is rethrown as
 * is if it is a RuntimeException, and wrapped in a new RuntimeException otherwise. Any other
 * exception is only logged at verbose level under tag "Trace".
 */
fun logReflectionFailure(operation: String, cause: Exception) {
    if (cause is InvocationTargetException) {
        val target = cause.cause
        if (target is RuntimeException) {
            throw target
        }
        throw RuntimeException(target)
    }
    Log.v("Trace", "Unable to call $operation via reflection", cause)
}
