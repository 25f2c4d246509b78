package app.ui.binding

import com.lanviren.taxi.android.view.WheelPicker

/**
 * Hears a wheel of the date picker settle. kind 0 is the month wheel and kind 2 the year wheel:
 * either changes the month's length, so the day list is rebuilt. kind 1, the day wheel, changes no
 * other wheel.
 */
class WheelSelectionListener(val owner: DatePickerHolder, val kind: Int) : WheelPicker.OnItemSelectedListener {
    override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
        if (kind == 0 || kind == 2) {
            owner.refreshDays()
        }
    }
}
