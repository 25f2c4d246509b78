@file:JvmName("KeyboardKt")

package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Stand-in for Compose foundation's keyboard options (outside code): what keyboard a text field
 * asks for. A null autoCorrectEnabled leaves the keyboard's default.
 */
data class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Default,
)

/** Stand-in for Compose foundation's keyboard actions (outside code): what the IME's Done and Next keys run. */
class KeyboardActions(val onDone: (() -> Unit)? = null, val onNext: (() -> Unit)? = null) {
    companion object {
        val Default = KeyboardActions()
    }
}
