package serialization.internal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pix.KeyTypeViewHolder
import com.lanviren.taxi.android.presentation.view.pix.PrinoRaActivity

/**
 * Wraps each row view of the payment key type list in its KeyTypeViewHolder. The row view must be a
 * TextView, and the list is the screen's key type RecyclerView (activity.lazyFee), which the
 * holder scrolls when its row is picked. [kind] is the tag the screen builds it with (19).
 */
class KeyTypeHolderCreator(val activity: PrinoRaActivity, val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? =
        KeyTypeViewHolder(view as TextView, activity.lazyFee.value as RecyclerView)
}
