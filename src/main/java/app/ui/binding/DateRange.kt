package app.ui.binding

import android.content.Context
import android.text.format.DateUtils
import java.util.Calendar

/**
 * The day wheel of the date-time picker: one entry per calendar day from the day of the start
 * time to the day of the end time, both included (equal days give one entry). Index 0 is the day
 * in [last]; each entry is labelled with its weekday and date in the device's locale and carries
 * the local midnight it begins at. [update] moves the bounds in place.
 */
class DateRange(private val context: Context, startMillis: Long, endMillis: Long) :
    AbstractList<ValueWithTimestamp>() {

    /** Local midnight of the first day of the range, as set by the last update. */
    val last: Calendar = Calendar.getInstance()
    private var dayCount = 1

    init {
        update(startMillis, endMillis)
    }

    /** An end before the start still leaves the start day alone in the range. */
    fun update(startMillis: Long, endMillis: Long) {
        last.timeInMillis = startMillis
        startOfDay(last)
        val end = Calendar.getInstance().also {
            it.timeInMillis = endMillis
            startOfDay(it)
        }
        var days = 1
        val day = last.clone() as Calendar
        while (day.before(end)) {
            day.add(Calendar.DAY_OF_YEAR, 1)
            days++
        }
        dayCount = days
    }

    override val size: Int get() = dayCount

    override fun get(index: Int): ValueWithTimestamp {
        if (index < 0 || index >= dayCount) throw IndexOutOfBoundsException()
        val day = (last.clone() as Calendar).also { it.add(Calendar.DAY_OF_YEAR, index) }
        val label = DateUtils.formatDateTime(
            context,
            day.timeInMillis,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL,
        )
        return ValueWithTimestamp(label, day.timeInMillis)
    }

    private fun startOfDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }
}
