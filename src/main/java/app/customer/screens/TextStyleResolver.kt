/*
 * Maps a StatusKind to the text appearance style used by a TextView binding.
 */
package app.customer.screens

import android.app.Activity
import android.widget.TextView
import com.taxif.passenger.R
import app.ui.binding.ValueBinding
import ui.widget.StatusKind

internal class TextStyleResolver(activity: Activity, viewId: Int, flags: Int
) : ValueBinding<TextView, StatusKind>(activity, viewId, flags) {
    /**
     * There is no else branch, so adding a StatusKind entry stops this from compiling until the
     * new entry is mapped here.
     */
    override fun resolveTextAppearance(value: StatusKind): Int = when(value) {
        StatusKind.BUTTON, StatusKind.PRIMARY -> R.style.text_02_H2_POSITIVE
        StatusKind.SECONDARY -> R.style.text_02_H2_NEGATIVE
    }
}
