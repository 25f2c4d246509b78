/*
 * Holds the text, icon, dismiss action and animation flag of a full-screen dialog, with value
 * equality, hashing and text form over those fields.
 */
package app.dialogs

import app.model.BaseConfig
import callbacks.ActionLambda
import icons.IconResource
import app.imaging.IntValueWrapper

class FullscreenDialogState(
    value: Int,
    flag: Boolean
) : BaseConfig(value, flag) {

    var message: String? = null
    var additionalMessage: String? = null
    var icon: IconResource? = null
    var dismissAction: ActionLambda? = null
    var dismissIcon: IntValueWrapper? = null
    var showAnimation: Boolean = false

    /**
     * Equality compares only the six properties declared here; the value and flag passed to
     * BaseConfig play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is FullscreenDialogState) {
            return message == other.message
                    && additionalMessage == other.additionalMessage
                    && icon == other.icon
                    && dismissAction == other.dismissAction
                    && dismissIcon == other.dismissIcon
                    && showAnimation == other.showAnimation
        }
        return false
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, as do the other nullable hashCode calls below.
        var result = message.hashCode()
        // warningMessage is always null and adds nothing but the factor
        result = 31 * result
        result = 31 * result + additionalMessage.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + dismissAction.hashCode()
        // dismissIcon contributes its wrapped value, or 0 when absent.
        result = 31 * result + (dismissIcon?.value ?: 0)
        // Example: with every property null and showAnimation false, each earlier step yields 0,
        // so the result is false's hash, 1237.
        result = 31 * result + showAnimation.hashCode()
        return result
    }

    override fun toString(): String {
        return "FullscreenDialogState(message=$message, " +
                "warningMessage=null, " +
                "additionalMessage=$additionalMessage, " +
                "icon=$icon, " +
                "dismissAction=$dismissAction, " +
                "dismissIcon=$dismissIcon, " +
                "showAnimation=$showAnimation)"
    }
}
