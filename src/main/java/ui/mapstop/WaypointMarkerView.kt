/*
 * Inflates the waypoint marker layout without a parent and keeps its root group and text label for
 * the caller.
 */
package ui.mapstop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.taxif.passenger.R

class WaypointMarkerView(context: Context) {
    val root: ViewGroup
    val label: TextView?

    init {
        val inflated = LayoutInflater.from(context).inflate(R.layout.map_stop_waypoint_marker, null)
        root = inflated as ViewGroup
        // findViewById returns null if the layout lacks this id, hence the nullable label.
        label = root.findViewById(R.id.map_stop_waypoint_marker_text)
    }
}
