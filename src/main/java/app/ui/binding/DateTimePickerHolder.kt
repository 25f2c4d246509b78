/*
 * Drives day, hour and minute wheels, plus an AM/PM wheel on a 12-hour clock, to pick a moment in
 * epoch millis. The day wheel is backed by a DateRange between startMillis and endMillis, which by
 * default run from now to 30 days ahead. The minute wheel lists multiples of minuteStep. setValue
 * and setTime map a time to wheel positions and post a DeferredFlagUpdate. notifySelection reads
 * the positions back into millis for the listener. Every wheel shares itemSelectedHandler.
 */
package app.ui.binding

import android.text.format.DateFormat
import android.view.View
import android.widget.LinearLayout
import dispatch.CallbackDispatcher
import com.lanviren.taxi.android.view.WheelPicker
import com.taxif.passenger.R
import fonts.TypefaceLoader
import ui.widget.RangeControl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.function.Consumer

class DateTimePickerHolder(view: LinearLayout) : WidgetHolder(view), RangeControl {
    private var listener: Consumer<*>? = null
    val dayPicker = view.findViewById<WheelPicker>(R.id.date_time_wheel_day)
    val hourPicker = view.findViewById<WheelPicker>(R.id.date_time_wheel_hour)
    val minutePicker = view.findViewById<WheelPicker>(R.id.date_time_wheel_min)
    val amPmPicker = view.findViewById<WheelPicker>(R.id.date_time_wheel_am_pm)

    /**
     * Read once, so the holder does not follow a later change to the system clock setting.
     */
    private val is24Hour = DateFormat.is24HourFormat(view.context)

    private val itemSelectedHandler = CallbackDispatcher(this, 19)

    private var dateRange = DateRange(view.context, 0, 0)
    /**
     * With the default of 5 the minute wheel has 12 entries, 0 to 55.
     */
    private var minuteStep = 5
    /**
     * Stays null on a 24-hour clock, which notifySelection uses to pick the branch.
     */
    private var amPmOptions: List<ValueWithCode>? = null
    private var startMillis: Long = 0
    private var endMillis: Long = 0

    init {
        val typeface = TypefaceLoader.load(view.context,
            R.font.ondefont_taxif)
        amPmPicker.typeface = typeface
        dayPicker.typeface = typeface
        hourPicker.typeface = typeface
        minutePicker.typeface = typeface

        val calendar = Calendar.getInstance()
        if (is24Hour) {
            // Each position equals the hour of the day.
            hourPicker.data = (0..23).map(::PageNumber)
            hourPicker.f(calendar[Calendar.HOUR_OF_DAY], false)
            amPmPicker.visibility = View.GONE
        } else {
            // 12-hour clock: position 0 shows 12
            hourPicker.data =
                (0 until 12).map { PageNumber(if (it == 0) 12 else it) }
            // Calendar.HOUR runs 0 to 11, so 12 o'clock lands on position 0, whose label is 12.
            hourPicker.f(calendar[Calendar.HOUR], false)

            // Pattern "a" formats the default locale's AM/PM marker, and each option pairs that
            // label with its Calendar code.
            val sdf = SimpleDateFormat("a")
            amPmOptions = listOf(
                    ValueWithCode(sdf.format(Calendar.getInstance().also { it[Calendar.AM_PM] = 0 }.time), Calendar.AM),
                    ValueWithCode(sdf.format(Calendar.getInstance().also { it[Calendar.AM_PM] = 1 }.time), Calendar.PM)
            )

            amPmPicker.data = amPmOptions
            // AM_PM is 0 for AM, which is position 0.
            amPmPicker.f(if (calendar[Calendar.AM_PM] == 0) 0 else 1, false)
            amPmPicker.setOnItemSelectedListener(itemSelectedHandler)
            amPmPicker.visibility = View.VISIBLE
        }
        refreshMinutes()


        startMillis = System.currentTimeMillis()
        // The calendar still holds the current time, so the default end is exactly 30 days ahead.
        calendar.add(Calendar.DAY_OF_YEAR, 30)
        endMillis = calendar.timeInMillis
        dateRange = DateRange(view.context, startMillis, endMillis)
        dayPicker.data = dateRange

        hourPicker.setOnItemSelectedListener(itemSelectedHandler)
        minutePicker.setOnItemSelectedListener(itemSelectedHandler)
        dayPicker.setOnItemSelectedListener(itemSelectedHandler)
    }


    /**
     * A null bound keeps the current one; the range is updated in place and then set on the wheel
     * again.
     */
    override fun setRange(minDate: Long?, maxDate: Long?) {
        if (minDate != null) startMillis = minDate
        if (maxDate != null) endMillis = maxDate
        dateRange.update(startMillis, endMillis)
        dayPicker.data = dateRange
    }

    /**
     * For example, step 15 gives minutes 0, 15, 30 and 45, while step 0 throws ArithmeticException
     * in refreshMinutes.
     */
    override fun setStep(step: Int) {
        minuteStep = step
        refreshMinutes()
    }

    fun setTime(time: Long?) {
        // A null time leaves the wheels unchanged.
        if (time == null) return
        val calendar = Calendar.getInstance().also { it.timeInMillis = time }
        val hour = calendar[if (is24Hour) Calendar.HOUR_OF_DAY else Calendar.HOUR]
        val pmam = if (is24Hour) null else calendar[Calendar.AM_PM]
        // Rounds down to the step: minute 37 with step 5 gives index 7, which shows 35.
        val min = calendar[Calendar.MINUTE] / minuteStep

        // In the same year as dateRange.last the index is the difference in day of year, so day
        // 100 against 95 gives 5. In a later year the days left in last's year are added, so day 3
        // against day 360 of a 365-day year gives 3 + 5 = 8.
        val day =
            calendar.get(Calendar.YEAR).let {
                if (it == dateRange.last.get(Calendar.YEAR)) {
                    calendar[Calendar.DAY_OF_YEAR] - dateRange.last[Calendar.DAY_OF_YEAR]
                } else {
                    calendar[Calendar.DAY_OF_YEAR] + (dateRange.last.getActualMaximum(Calendar.DAY_OF_YEAR) - dateRange.last[Calendar.DAY_OF_YEAR])
                }
            }
        // pmam is null on a 24-hour clock.
        view.post(DeferredFlagUpdate(this, hour, pmam  , min, day))
    }



    override fun addListener(listener: Consumer<*>?) {
        this.listener = listener
    }

    /**
     * Tells the listener the time the wheels show, in epoch millis: the chosen day at the chosen
     * hour (with the AM/PM wheel on a 12-hour clock, where position 0 is 12) and minute.
     */
    fun notifySelection() {
        val calendar = Calendar.getInstance()
        // The day item's timestamp is the base; hour and minute are overwritten, while its seconds
        // and milliseconds carry through.
        calendar.timeInMillis = dateRange[dayPicker.getCurrentItemPosition()].timestamp
        val hour = hourPicker.getCurrentItemPosition()
        val amPm = amPmOptions
        if (is24Hour || amPm == null) {
            calendar[Calendar.HOUR_OF_DAY] = hour
        } else {
            calendar[Calendar.AM_PM] = amPm[amPmPicker.getCurrentItemPosition()].code
            calendar[Calendar.HOUR] = hour
        }
        // Position 7 with step 5 gives minute 35.
        calendar[Calendar.MINUTE] = minutePicker.getCurrentItemPosition() * minuteStep
        @Suppress("UNCHECKED_CAST")
        (listener as Consumer<Long>?)?.accept(calendar.timeInMillis)
    }

    private fun refreshMinutes() {
        val calendar = Calendar.getInstance()

        minutePicker.data = (0 until 60 / minuteStep).map { PageNumber(it * minuteStep) }
        // Selects the current wall-clock minute rounded down to the step, not the earlier
        // selection.
        minutePicker.f(calendar[Calendar.MINUTE] / minuteStep, false)
    }

    /**
     * A value that is not a Long or null throws here.
     */
    override fun setValue(value: Any?) {
        setTime(value as Long?)
    }
}
