/*
 * Lazily builds one of two views for the expiration date screen. Case 0 inflates the wheel date
 * picker layout with no parent, and any other case wraps the activity's wheelContainer in a
 * DatePickerHolder.
 */
package app.presentation

import android.view.View
import android.widget.LinearLayout
import app.ui.binding.DatePickerHolder
import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity
import com.taxif.passenger.R

class ExpirationDatePickerFactory(val activity: ExpirationDateActivity, val caseIndex: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return activity.layoutInflater.inflate(R.layout.wheel_date_picker, null)
            }
            else -> {
                // wheelContainer must be a LinearLayout, or the cast throws.
                val value = activity.wheelContainer as View
                return DatePickerHolder(value as LinearLayout)
            }
        }
    }
}
