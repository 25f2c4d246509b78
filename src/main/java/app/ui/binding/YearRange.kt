/*
 * Lists the consecutive years from startYear to endYear as IntWrapper, built per index; indexOf
 * returns the offset from startYear or -1 outside it, so 2004 in 2000..2010 gives 4.
 */
package app.ui.binding

class YearRange(val startYear: Int, val endYear: Int) : AbstractList<IntWrapper>() {
    val yearCount = endYear - startYear + 1
    override val size: Int get() = yearCount

    override fun get(index: Int): IntWrapper {
        if (index < 0 || index >= yearCount)
            throw IndexOutOfBoundsException()
        return IntWrapper(startYear + index)
    }

    override fun indexOf(element: IntWrapper): Int = element.value.let {
        if (it in startYear..endYear)
            it - startYear
        else -1
    }
}
