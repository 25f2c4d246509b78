package app.ui.binding

/**
 * Posted by DateTimePickerHolder.setTime: turns the wheels to the given positions without
 * animation. amPm is the Calendar.AM_PM value (0 for AM, 1 for PM, the AM/PM wheel's indices) and
 * is null on a 24-hour clock, where that wheel is hidden and left alone.
 */
class DeferredFlagUpdate(
    val owner: DateTimePickerHolder,
    val hour: Int,
    val amPm: Int?,
    val minute: Int,
    val day: Int,
) : Runnable {
    override fun run() {
        owner.dayPicker.f(day, false)
        owner.hourPicker.f(hour, false)
        owner.minutePicker.f(minute, false)
        if (amPm != null) owner.amPmPicker.f(amPm, false)
    }
}
