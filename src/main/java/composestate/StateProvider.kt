package composestate

import androidx.compose.runtime.State

/**
 * What a composable reads from any item it draws: whether it shows, whether it takes input, and
 * the description read out for accessibility.
 */
interface StateProvider {
    val visibleState: State<Boolean>
    val enabledState: State<Boolean>
    val contentDescription: State<String?>
}
