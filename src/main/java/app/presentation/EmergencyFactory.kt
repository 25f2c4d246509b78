/*
 * Builds one widget of the emergency screen, chosen by kind. Kind 0 is the done button, 1 the
 * emergency number view, 2 the seconds text, 3 the progress bar, and any other kind the second
 * number button. Every call creates a new object, and each branch reads
 * EmergencyActivity.DEFAULT_FLAG before building.
 */
package app.presentation

import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import com.taxif.passenger.R

class EmergencyFactory(
    @JvmField val activity: EmergencyActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                EmergencyActivity.DEFAULT_FLAG

                return TextWidget(activity, R.id.emergency_done)
            }
            1 -> {
                EmergencyActivity.DEFAULT_FLAG

                return EmergencyNumberView(activity)
            }
            2 -> {
                EmergencyActivity.DEFAULT_FLAG

                return TextBinding(activity, R.id.emergency_seconds)
            }
            3 -> {
                EmergencyActivity.DEFAULT_FLAG

                return ProgressBarBinder(activity, R.id.emergency_progress)
            }
            else -> {
                EmergencyActivity.DEFAULT_FLAG

                return TextWidget(activity, R.id.emergency_second_number)
            }
        }
    }
}
