package app.status

/** An element kept in order of its index, ascending (SwitchComparator kind 14). */
interface IndexedElement {
    val index: Int
}
