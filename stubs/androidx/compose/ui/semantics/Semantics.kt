@file:JvmName("SemanticsKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

/*
 * Stand-in for Compose UI's semantics (outside code): what a composable tells accessibility
 * services. The block runs at once on a receiver that collects what it sets; the collected
 * properties stand in the modifier chain.
 */

/** The kind of control an element is. */
enum class Role { Button }

/** Collects the properties a semantics block sets. */
class SemanticsPropertyReceiver {
    val properties = LinkedHashMap<String, Any?>()
}

/** The kind of control the element is. */
var SemanticsPropertyReceiver.role: Role?
    get() = properties["Role"] as Role?
    set(value) {
        properties["Role"] = value
    }

/** Hides the element from accessibility services. */
fun SemanticsPropertyReceiver.hideFromAccessibility() {
    properties["HideFromAccessibility"] = Unit
}

fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this.then(ModifierElement("semantics", listOf(SemanticsPropertyReceiver().apply(properties).properties)))
