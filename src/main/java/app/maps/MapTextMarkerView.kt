/*
 * Inflates the map text marker layout and keeps its root and three child views, so callers can set
 * the background and texts before using the root.
 */
package app.maps

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.taxif.passenger.R

class MapTextMarkerView(context: Context) {

    val root: ViewGroup
    val background: AppCompatImageView
    val text: TextView
    val secondaryText: TextView

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root is not attached to any view here.
        root = inflater.inflate(R.layout.map_text_marker, null) as ViewGroup
        background = root.findViewById(R.id.map_text_marker_background)
        text = root.findViewById(R.id.map_text_marker_text)
        secondaryText = root.findViewById(R.id.map_text_marker_secondary_text)
    }
}
