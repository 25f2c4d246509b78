package state

import androidx.compose.runtime.State

/**
 * What a stateful badge shows, read while composing (StatefulBadge in app.elevation): its icon
 * (null shows nothing), whether it is visible, enabled and selected, the content description, and
 * what a click does. ViewImageContent hands StatefulBadge an app.text2.SelectItem here, so this is
 * a supertype of the items a badge is drawn from, not one class.
 */
interface StatusHolder {
    val icon: State<Int?>
    val visible: State<Boolean>
    val enabled: State<Boolean>
    val selected: State<Boolean>
    val contentDescription: State<String?>
    val onClick: () -> Unit
}
