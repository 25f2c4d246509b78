/*
 * Turns a style string plus optional point data into a map renderer for createRenderer, reusing
 * the passed renderer when it already has the right type by swapping its icon, and building a new
 * StopPoint, PinPoint, LocationPoint or MarkerGroup otherwise. Icons come from two sources: a
 * marker view drawn offscreen into a bitmap, or IconRegistry.cache through PinIconRequest and
 * createPin. The two marker views are built once, lazily, and reused on every call, with their
 * text rewritten each time before drawing. The point data is read by type: BaseKey text for stops,
 * HostPortKey for waypoint labels, IntValue for the driver category.
 */
package app.maps

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import app.cache.keys.BaseKey
import app.cache.keys.HostPortKey
import app.cache.keys.PointInfo
import app.category.CategoryId
import app.map.BitmapIcon
import app.map.DrawableIconRequest
import app.map.IconRegistry
import app.map.LocationPoint
import app.map.MapRenderer
import app.map.MarkerGroup
import app.map.PinIconRequest
import app.map.PinPoint
import app.map.RendererFactory
import app.map.StopPoint
import app.mapdelegate.CircleDelegateProxy
import app.mapmodel.MapCircle
import app.theme.ColorSchemes
import app.value.IntValue
import app.waypoint.WaypointSpec
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.y_2
import com.taxif.passenger.R
import ui.mapstop.WaypointMarkerView

class MapPointStyler(val context: Context) : RendererFactory {

    /**
     * LazyThreadSafetyMode.NONE builds these views without locking, so first access from several
     * threads at once could build more than one.
     */
    val waypointViewLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, ContextSingletons(context, 0))
    val pinViewLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, ContextSingletons(context, 1))

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun createRenderer(style: String, renderer: MapRenderer?, pointInfo: PointInfo?): MapRenderer {
        return when (style) {
            "STOP_WAYPOINT" -> {
                // A missing or non-BaseKey pointInfo gives an empty label.
                val text = (pointInfo as? BaseKey)?.value ?: ""
                val pinView = pinViewLazy.value as WaypointMarkerView
                pinView.label.text = text
                // An UNSPECIFIED spec with size 0 lets the view take its own wanted size; measure
                // and layout must run before draw, and a view that measures to zero in either
                // dimension makes createBitmap throw.
                val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val root = pinView.root
                root.measure(measureSpec, measureSpec)
                val width = root.measuredWidth
                val height = root.measuredHeight
                root.layout(0, 0, width, height)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Filling with 0 leaves every pixel the view does not paint transparent.
                bitmap.eraseColor(0)
                // Drawing happens now, so later rewrites of the shared view do not change this
                // bitmap.
                root.draw(Canvas(bitmap))
                val mapIcon = BitmapIcon(bitmap, 0)
                if (renderer is StopPoint) {
                    renderer.icon = mapIcon
                    renderer
                } else {
                    StopPoint(mapIcon)
                }
            }
            "PICKUP_WAYPOINT" -> createWaypoint(renderer, WaypointSpec.A, pointInfo)
            "DROPOFF_WAYPOINT" -> createWaypoint(renderer, WaypointSpec.B, pointInfo)
            "STOP_WAYPOINT_SINGLE" -> {
                // A null cache result fails on !!, and anchors of 0.5 centre the icon on the
                // point.
                val pinIcon = IconRegistry.cache.load(PinIconRequest(R.drawable.ic_stop_single))!! as BitmapIcon
                pinIcon.anchorX = 0.5f
                pinIcon.anchorY = 0.5f
                if (renderer is StopPoint) {
                    renderer.icon = pinIcon
                    renderer
                } else {
                    StopPoint(pinIcon)
                }
            }
            "DRIVER_LOCATION" -> {
                // Without an IntValue, or with category 0, the economy pin is kept.
                val valueKey = pointInfo as? IntValue
                var icon = R.drawable.ic_pin_economy_cars
                if (valueKey != null) {
                    val category = valueKey.value
                    // 0 stands for no category and keeps the default pin
                    if (category != 0) {
                        // Category indexes 0 to 11 each pick a pin, for example index 2 picks the
                        // van pin; any other index throws NoWhenBranchMatchedException.
                        icon = when (CategoryId.categoryIndex(category)) {
                            0 -> R.drawable.ic_pin_economy_cars
                            1 -> R.drawable.ic_pin_business_cars
                            2 -> R.drawable.ic_pin_vans
                            3 -> R.drawable.ic_pin_trucks
                            4 -> R.drawable.ic_pin_motorcycles
                            5 -> R.drawable.ic_pin_delivery
                            6 -> R.drawable.ic_pin_boats
                            7 -> R.drawable.ic_pin_helicopters
                            8 -> R.drawable.ic_pin_planes
                            9 -> R.drawable.ic_pin_experts
                            10 -> R.drawable.ic_pin_rickshaw
                            11 -> R.drawable.ic_pin_yellow
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                val pinIcon = IconRegistry.cache.load(PinIconRequest(icon))!! as BitmapIcon
                pinIcon.anchorX = 0.5f
                pinIcon.anchorY = 0.5f
                if (renderer is PinPoint) {
                    renderer.icon = pinIcon
                    renderer
                } else {
                    PinPoint(pinIcon)
                }
            }
            "MY_LOCATION" -> {
                // uiMode is masked to its night bits, so only a night-yes configuration selects
                // the dark scheme colour.
                val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val schemes = ColorSchemes.provider
                // The chosen value fills the inner dot and is also passed to createPin as its
                // first argument.
                val resourceId = if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                    schemes.get(context).dark.color(1)
                } else {
                    schemes.get(context).light().color(2)
                }
                // Converts dp to whole pixels by truncation; at density 3.0, 12dp gives 36px and
                // 2dp gives 6px.
                fun px(dp: Float) = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
                ).toInt()
                val dotSize = px(12f)
                // The outer oval fixes the icon size and shows as a ring around the inner dot.
                val dotOutline = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setSize(dotSize, dotSize)
                    setColor(schemes.get(context).dark.color(10))
                }
                val dot = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(resourceId)
                }
                // The dot is wrapped in its own LayerDrawable so setLayerInset can shrink it; a
                // 36px outer oval with a 6px inset leaves a 24px dot and a 6px ring.
                val layerDrawable = LayerDrawable(arrayOf(dot)).apply {
                    val inset = px(2f)
                    setLayerInset(0, inset, inset, inset, inset)
                }

                // Layers draw in array order, so the outline is painted first and the dot on top
                // of it.
                val finalDrawable = LayerDrawable(arrayOf(dotOutline, layerDrawable))

                val mapIcon = createPin(resourceId, finalDrawable, style)
                val fillColor = context.getColor(R.color.my_location_radius_fill_color)
                if (renderer is LocationPoint) {
                    renderer.icon = mapIcon
                    // The map object is only updated when the colour actually changes, which skips
                    // the calls on repeated renders.
                    if (renderer.radiusColor != fillColor) {
                        renderer.radiusColor = fillColor
                        // With no holder only the field changes and no map object is touched.
                        val holder = renderer.holder
                        if (holder != null) {
                            // pass the new color, then 0, to the attached map object
                            val circle = holder.target as MapCircle
                            val delegate = circle.delegate
                            try {
                                val proxy: y_2 = delegate as CircleDelegateProxy
                                val parcel = proxy.d0()
                                parcel.writeInt(fillColor)
                                proxy.g0(parcel, 11)
                            } catch (e: RemoteException) {
                                throw androidx.fragment.app.w_2(14, e)
                            }
                            try {
                                val proxy: y_2 = delegate as CircleDelegateProxy
                                val parcel = proxy.d0()
                                parcel.writeInt(0)
                                proxy.g0(parcel, 9)
                            } catch (e: RemoteException) {
                                throw androidx.fragment.app.w_2(14, e)
                            }
                        }
                    }
                    renderer
                } else {
                    // A fresh LocationPoint gets the fill colour straight into its field, since it
                    // has no attached map object yet.
                    LocationPoint(mapIcon).apply {
                        radiusColor = fillColor
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown map point style: $style")
        }
    }

    /**
     * Builds a MarkerGroup whose icon list always starts with the pin for pinSpec, colour-keyed by
     * pinSpec.iconColor, and adds a host and port label drawn from the shared text marker view
     * only when pointInfo is a HostPortKey.
     */
    fun createWaypoint(
        renderer: MapRenderer?,
        pinSpec: WaypointSpec,
        pointInfo: PointInfo?,
    ): MarkerGroup {
        val iconColor = pinSpec.iconColor(context)
        val textColor = pinSpec.textColor(context)
        val pinIcon = createPin(
            resourceId = iconColor,
            drawable = d4_2.C(pinSpec, context, R.dimen.map_full_waypoint_marker_size),
            id = pinSpec.name
        )
        pinIcon.anchorX = 0.5f
        pinIcon.anchorY = 0.5f
        val icons = arrayListOf(pinIcon)
        (pointInfo as? HostPortKey)?.let { hostPort ->
            val waypointView = (waypointViewLazy.value as MapTextMarkerView).apply {
                // Tints the label background with the pin colour so the label matches its pin.
                background.setColorFilter(iconColor)
                text.apply {
                    text = hostPort.host
                    setTextColor(textColor)
                }
                secondaryText.apply {
                    text = hostPort.port
                    setTextColor(textColor)
                }
            }
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val root = waypointView.root
            root.measure(measureSpec, measureSpec)
            val width = root.measuredWidth
            val height = root.measuredHeight
            root.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(0)
            root.draw(Canvas(bitmap))
            val icon = BitmapIcon(bitmap)
            // place the label right above the pin
            val anchorY = (pinIcon.height * 0.5 / icon.height + 1).toFloat()
            icon.anchorX = 0.5f
            icon.anchorY = anchorY
            icons.add(icon)
        }

        // A reused group keeps its existing labels and only gets the new icons; a new group starts
        // with an empty label list.
        return if (renderer is MarkerGroup) {
            renderer.apply {
                this.icons = icons
            }
        } else {
            MarkerGroup().apply {
                this.icons = icons
                this.labels = ArrayList()
            }
        }
    }

    companion object {

        @JvmStatic
        fun createPin(resourceId: Int, drawable: LayerDrawable, id: String): BitmapIcon {
            return IconRegistry.cache.load(DrawableIconRequest(resourceId, drawable, id))!! as BitmapIcon
        }
    }
}
