package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state every compose item wraps: shown and enabled (both true at first), the tooltip kept as
 * the content description, and a text. The items delegate their BaseControl calls here.
 */
class TextView2 {
    val visibleState: MutableState<Boolean> = mutableStateOf(true)
    val enabledState: MutableState<Boolean> = mutableStateOf(true)
    val contentDescription: MutableState<String?> = mutableStateOf(null)
    val textState: MutableState<String> = mutableStateOf("")

    fun setTooltip(tooltip: String?) {
        contentDescription.value = tooltip
    }

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    /**
     * Null becomes an empty string, so textState never holds null.
     */
    fun setText(text: String?) {
        textState.value = text.orEmpty()
    }
}
