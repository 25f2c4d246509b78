package app.ui.binding

import util.MathUtils

/**
 * Posted by setDate. Day and year are clamped to the current list bounds, so a year index of -1
 * selects the first year.
 */
class DatePositionUpdater(
    val owner: DatePickerHolder,
    val monthIndex: Int,
    val dayIndex: Int,
    val yearIndex: Int
) : Runnable {
    override fun run() {
        owner.apply {
            monthPicker.f(monthIndex, false)
            yearPicker.f(
                MathUtils.clamp(yearIndex, 0, yearsList.lastIndex),
                false
            )
            // Rebuilds the day list for the newly selected month and year before the day is
            // clamped to it.
            refreshDays()
            dayPicker.f(
                MathUtils.clamp(dayIndex, 0, daysList.lastIndex),
                false
            )
        }
    }
}
