package app.ordering

/** An entry of a list kept in order of its sort key, ascending (SwitchComparator kind 3). */
interface SortableEntry {
    val sortKey: Int
}
