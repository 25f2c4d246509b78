package listmodel

/**
 * A row of an item list: its section and its index inside the section (the reason icons bind
 * each icon at section 0, row i). Equal positions compare equal.
 */
data class ItemPosition(@JvmField val section: Int, @JvmField val index: Int)
