package app.pickup

import app.core6.ComposeUtils

/**
 * The factory rememberSaveable calls for the first value of a pickup form field: a new mutable
 * state holding the screen model's text, the entrance for kind 0 and the comment for any other
 * kind. PickupDetailsScreen casts the result to MutableValueState, and the layout reads a String
 * from it.
 */
class InitialValue(private val state: PickupDetailsUiState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        ComposeUtils.mutableStateOf(if (kind == 0) state.entrance else state.comment)
}
