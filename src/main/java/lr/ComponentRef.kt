package lr

import androidx.compose.runtime.Composable

/**
 * The component a screen hands its navigation and its state drawing to: it draws a state of the
 * screen and passes what the user does there to onIntent.
 */
interface ComponentRef {
    @Composable
    fun renderState(state: Any, onIntent: (Any) -> Unit)
}
