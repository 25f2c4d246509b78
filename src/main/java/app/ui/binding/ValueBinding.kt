package app.ui.binding

import android.app.Activity
import android.view.View
import android.widget.TextView
import ui.widget.Slidable
import ui.widget.StatusKind

/**
 * TextView binding that uses text appearance set
 */
abstract class ValueBinding : TextBinding, Slidable {

    /**
     * Mode 0 sends values to bindValue; any other mode only changes the text appearance. The
     * Boolean constructors ignore flag: the Activity one gives 0 and the View one gives 1.
     */
    val mode: Int

    constructor(activity: Activity, valueId: Int, flag: Boolean) : super(activity, valueId) {
        mode = 0
    }

    constructor(view: View, valueId: Int, flag: Boolean) : super(view, valueId) {
        mode = 1
    }

    constructor(activity: Activity, valueId: Int, mode: Int) : super(activity, valueId) {
        this.mode = mode
    }

    constructor(parent: View, valueId: Int, mode: Int) : super(parent, valueId) {
        this.mode = mode
    }

    /**
     * A null status changes nothing in either mode.
     */
    fun applyValue(status: StatusKind?) {
        when (mode) {
            0 -> status?.let { bindValue(it) }
            else -> status?.run { (view as TextView).setTextAppearance(resolveTextAppearance(this)) }
        }
    }

    /** Used only in a non-zero mode; a binding built for mode 0 need not give one. */
    open fun resolveTextAppearance(kind: StatusKind): Int =
        throw UnsupportedOperationException("no text appearance in mode $mode")

    /** Used only in mode 0; a binding built for another mode need not take values. */
    open fun bindValue(value: StatusKind): Unit =
        throw UnsupportedOperationException("no value binding in mode $mode")
}
