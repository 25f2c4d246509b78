package app.maps

import android.view.View

/**
 * A map's touch controller: the view the map is shown in and the listener a long press on the map
 * is handed to. MapGestureHandler passes that listener the view, not the event, and does nothing
 * while no listener is set.
 */
class MapController(val view: View) {
    var longClickListener: View.OnLongClickListener? = null
}
