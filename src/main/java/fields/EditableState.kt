package fields

/**
 * A field binding whose user edits are passed on only while editing is enabled.
 */
interface EditableState {
    val editingEnabled: Boolean
}
