/*
 * Sets a status TextView's text color from StatusKind: ERROR uses accent_negative, and any other
 * kind uses palette color 5 of the context's theme.
 */
package app.customer.screens

import android.app.Activity
import android.widget.TextView
import app.theme.ThemeManager
import app.ui.binding.ValueBinding
import com.taxif.passenger.R
import ui.widget.StatusKind

class StatusTextView : ValueBinding {

    constructor(activity: Activity, statusViewId: Int, flags: Int) : super(activity, statusViewId, flags)

    /**
     * Throws if the bound view is not a TextView.
     */
    override fun bindValue(value: StatusKind) {
        (view as TextView).run {
            setTextColor(
                if (value == StatusKind.ERROR) context.getColor(
                    R.color.accent_negative
                ) else ThemeManager.from(context).palette.color(5)
            )
        }
    }

}
