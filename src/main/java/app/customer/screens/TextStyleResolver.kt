package app.customer.screens

import android.app.Activity
import android.widget.TextView
import com.taxif.passenger.R
import app.ui.binding.ValueBinding
import ui.widget.StatusKind

internal class TextStyleResolver(activity: Activity, viewId: Int, flags: Int
) : ValueBinding(activity, viewId, flags) {
    /**
     * NORMAL and SUCCESS share the positive style and ERROR takes the negative one; the statuses
     * added after these three have no style here.
     */
    override fun resolveTextAppearance(value: StatusKind): Int = when(value) {
        StatusKind.NORMAL, StatusKind.SUCCESS -> R.style.text_02_H2_POSITIVE
        StatusKind.ERROR -> R.style.text_02_H2_NEGATIVE
        StatusKind.COMPACT, StatusKind.ATTENTION -> throw UnsupportedOperationException("no text style for $value")
    }
}
