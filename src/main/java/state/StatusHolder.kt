package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What a stateful badge shows, read while composing (StatefulBadge in app.elevation): its icon
 * (null shows nothing), whether it is visible, enabled and selected, the content description, and
 * what a click does. The owner sets the values; each starts as given here.
 */
class StatusHolder(
    icon: Int?,
    visible: Boolean,
    enabled: Boolean,
    selected: Boolean,
    contentDescription: String?,
    @JvmField val onClick: () -> Unit,
) {
    @JvmField val icon: MutableState<Int?> = mutableStateOf(icon)
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(visible)
    @JvmField val enabled: MutableState<Boolean> = mutableStateOf(enabled)
    @JvmField val selected: MutableState<Boolean> = mutableStateOf(selected)
    @JvmField val contentDescription: MutableState<String?> = mutableStateOf(contentDescription)
}
