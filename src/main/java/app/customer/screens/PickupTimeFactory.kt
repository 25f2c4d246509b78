/*
 * Builds one pickup-time screen part per call, chosen by kind: a header field, an inflated wheel
 * picker or a date-time picker holder.
 */
package app.customer.screens

import android.widget.LinearLayout
import app.text2.TextField2
import app.ui.binding.DateTimePickerHolder
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity
import com.taxif.passenger.R

class PickupTimeFactory(
    private val activity: CustomerPickupTimeActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any kind besides 0 and 1 casts wheelPickerHolder to LinearLayout, and the cast throws if
        // it is any other type.
        return when(kind) {
            0 -> TextField2().apply {
                this.text.setValue(activity.getString(R.string.PickupTime_Header))
            }
            1 -> activity.layoutInflater.inflate(R.layout.wheel_time_picker, null)
            else -> DateTimePickerHolder(
                activity.wheelPickerHolder as LinearLayout)
        }
    }
}
