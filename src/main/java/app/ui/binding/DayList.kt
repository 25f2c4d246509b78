/*
 * A read-only list of day numbers from 1 to dayCount, built on demand as TwoDigitNumber, so
 * position i shows day i + 1; indexOf maps a day back and gives -1 outside the range.
 */
package app.ui.binding

class DayList(val dayCount: Int) : AbstractList<TwoDigitNumber>() {
    override val size: Int get() = dayCount

    override fun get(index: Int): TwoDigitNumber {
        if (index < 0 || index >= dayCount)
            throw IndexOutOfBoundsException()
        return TwoDigitNumber(index + 1)
    }

    override fun indexOf(element: TwoDigitNumber): Int = element.value.let {
        if (it in 1..dayCount)
            it - 1
        else -1
    }
}
