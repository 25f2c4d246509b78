package app.presentation

import kotlinx.coroutines.flow.StateFlow

/**
 * A form part that holds a state flow (for a card field: whether it shows an error) and takes
 * numbered actions, each with the code to run for it (for the card form, 6 when an error field is
 * showing and 7 when none is, with the scroll to the first error).
 */
interface ActionWithState {
    fun state(): StateFlow<Any?>

    fun dispatch(action: Int, effect: () -> Any?)
}
