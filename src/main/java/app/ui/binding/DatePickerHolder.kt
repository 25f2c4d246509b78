/*
 * Drives month, day and year wheels for picking a date in the system time zone. The year wheel
 * spans the years of minDate and maxDate, which default to tomorrow and ten years from today.
 * refreshRange rebuilds the year and month data and then calls refreshDays, which sizes the day
 * wheel to the selected month. setValue and setDate turn epoch millis into wheel indexes and post
 * a DatePositionUpdater, which applies them on the view's queue.
 */
package app.ui.binding

import android.widget.LinearLayout
import app.callbacks.DispatchingFunction0
import util.MathUtils
import com.lanviren.taxi.android.view.WheelPicker
import com.taxif.passenger.R
import kotlin.collections.t0_2
import fonts.TypefaceLoader
import ui.widget.RangeControl
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.function.Consumer
import kotlin.math.min

class DatePickerHolder(view: LinearLayout) : WidgetHolder(view), RangeControl {
    private var listener: Consumer<*>? = null
    private val zone = ZoneId.systemDefault()
    val monthPicker = view.findViewById<WheelPicker>(R.id.date_wheel_month)
    val dayPicker = view.findViewById<WheelPicker>(R.id.date_wheel_day)
    val yearPicker = view.findViewById<WheelPicker>(R.id.date_wheel_year)

    private val itemSelectedHandler = DispatchingFunction0(this, 17)

    private val monthNames = t0_2()
    /**
     * Only the years of minDate and maxDate reach the wheels.
     */
    private var minDate: LocalDate
    private var maxDate: LocalDate

    lateinit var yearsList: YearRange
    lateinit var daysList: DayList

    init {
        val today = LocalDate.now(zone)
        minDate = today.plusDays(1)
        maxDate = today.plusYears(10)
        refreshRange()
        val typeface = TypefaceLoader.load(view.context,
            R.font.ondefont_taxif)
        monthPicker.setOnItemSelectedListener(WheelSelectionListener(this, 0))
        monthPicker.typeface = typeface
        dayPicker.setOnItemSelectedListener(WheelSelectionListener(this, 1))
        dayPicker.typeface = typeface
        yearPicker.setOnItemSelectedListener(WheelSelectionListener(this, 2))
        yearPicker.typeface = typeface
    }


    /**
     * A null bound keeps the current one, and millis become a local date in the system zone.
     */
    override fun setRange(minDate: Long?, maxDate: Long?) {
        if (minDate != null) this.minDate =
            Instant.ofEpochMilli(minDate).atZone(zone).toLocalDate()
        if (maxDate != null) this.maxDate =
            Instant.ofEpochMilli(maxDate).atZone(zone).toLocalDate()
        refreshRange()
    }

    override fun setStep(step: Int) {
    }

    fun setDate(date: LocalDate) {
        val month = date.monthValue - 1
        val day = date.dayOfMonth - 1
        // A year outside yearsList gives -1, which DatePositionUpdater clamps to the first year.
        val year = yearsList.indexOf(IntWrapper(date.year))
        view.post(DatePositionUpdater(this, month, day, year))
    }

    override fun addListener(listener: Consumer<*>?) {
        this.listener = listener
    }

    private fun refreshRange() {
        yearsList =
            YearRange(minDate.year, maxDate.year)
        yearPicker.data = yearsList
        monthPicker.data = monthNames
        refreshDays()
    }

    fun refreshDays() {
        // Clamping keeps the saved wheel position valid after the year list shrinks.
        val year = MathUtils.clamp(yearPicker.getCurrentItemPosition(), 0, yearsList.lastIndex)
        // Wheel positions start at 0, so adding 1 gives the month number; February of a leap year
        // gives 29 days.
        val daysInMonth =
            YearMonth.of(
                yearsList[year].value,
                MathUtils.clamp(monthPicker.getCurrentItemPosition() + 1, 1, 12)
            ).lengthOfMonth()
        daysList = DayList(daysInMonth)
        dayPicker.data = daysList
        // The day survives a month change only up to the new length: the 31st (position 30) in a
        // 28-day month gives 31, which clamps to 28, so index 27 is passed.
        val dayIndex = dayPicker.getCurrentItemPosition() + 1
        val validDayIndex = MathUtils.clamp(dayIndex, 1, daysList.dayCount)
        dayPicker.f(
            min(validDayIndex, daysInMonth) - 1, validDayIndex > daysInMonth
        )
    }

    override fun setValue(value: Any?) {
        (value as Long?)?.also {
            setDate(Instant.ofEpochMilli(it).atZone(zone).toLocalDate())
        }
    }
}
