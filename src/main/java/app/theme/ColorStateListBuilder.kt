package app.theme

import android.content.res.ColorStateList

/**
 * Builds a ColorStateList state by state, in the order added (the first matching state wins):
 * addState(color, enabled) adds a colour for the enabled (true) or disabled (false) state,
 * addState(color) the colour for any other state. initialCapacity sizes the state lists.
 */
class ColorStateListBuilder(initialCapacity: Int) {
    private val states = ArrayList<IntArray>(initialCapacity)
    private val colors = ArrayList<Int>(initialCapacity)

    fun addState(color: Int, enabled: Boolean) {
        val attr = android.R.attr.state_enabled
        states.add(intArrayOf(if (enabled) attr else -attr))
        colors.add(color)
    }

    fun addState(color: Int) {
        states.add(IntArray(0))
        colors.add(color)
    }

    fun build(): Any = ColorStateList(states.toTypedArray(), colors.toIntArray())
}
