package app.autofill

/**
 * Writes the two semantics that a composable's description block gives its node: the text read
 * out for it, and its role. Each call replaces the value that the key held in the scope.
 */
object SemanticsSetters {
    /** The node is read out as [text]; the key holds a list, as several descriptions may merge. */
    @JvmStatic
    fun setDescription(scope: SemanticsScope, text: String) {
        scope.set(SemanticsProperties.contentDescription, listOf(text))
    }

    /** The node's role, by the toolkit's role number (5 is an image). */
    @JvmStatic
    fun setRole(scope: SemanticsScope, role: Int) {
        scope.set(SemanticsProperties.roleKey, role)
    }
}
