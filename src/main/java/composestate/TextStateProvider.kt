package composestate

import androidx.compose.runtime.State

/**
 * An item whose composable shows a text.
 */
interface TextStateProvider {
    val text: State<String>
}
