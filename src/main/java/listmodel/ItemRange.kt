package listmodel

/**
 * A run of count rows that changed in a sectioned list: the section, the row where the run starts
 * inside it, and start, the adapter position the run starts at (what the list view notifies).
 */
data class ItemRange(
    val section: Int,
    val sectionStart: Int,
    val start: Int,
    val count: Int,
)
