package views

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taxif.passenger.R

/**
 * Finds a view of the trips screen's layout when its lazy field is first read: kind 0 the trips
 * list, any other kind the placeholder shown when there are no trips. The layout must be set
 * first, or the lookup finds nothing.
 */
class TripsInitializer(private val activity: Activity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.findViewById<RecyclerView>(R.id.trips_trips_list)
            else -> activity.findViewById<View>(R.id.trips_empty_placeholder)
        }
    }
}
