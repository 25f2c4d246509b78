/*
 * Shows the main emergency number in the text view inside the emergency number container that the
 * base widget wraps.
 */
package app.presentation

import android.widget.LinearLayout
import android.widget.TextView
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import com.taxif.passenger.R
import app.ui.binding.TextWidget

class EmergencyNumberView(emergencyActivity: EmergencyActivity) :
    TextWidget(emergencyActivity, R.id.emergency_main_number_container, 0) {

    val numberView: TextView = (view as LinearLayout).findViewById(R.id.emergency_main_number)

    override fun setText2(str: String?) {
        numberView.setText(str)
    }

    override fun setValue(obj: Any?) {
        // The value must be a String; any other type throws ClassCastException, and null throws
        // rather than clearing the text.
        setText2(obj as String)
    }
}
