/*
 * Holds an optional label and an optional action. Equality and hashing both cover the two fields,
 * so two instances with equal labels and equal actions are equal and hash alike.
 */
package app.autofill

import app.actions.ActionFunction

/**
 * An action with an optional user-visible [label] and an optional [action].
 */
class AccessibilityAction(
    @JvmField val label: String?,
    @JvmField val action: ActionFunction?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityAction) return false

        if (label != other.label) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and the two hashes combine with multiplier 31.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccessibilityAction(label=$label, action=$action)"
    }
}
