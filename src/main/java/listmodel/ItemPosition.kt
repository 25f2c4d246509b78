package listmodel

/**
 * A row of an item list: its section and its position inside the section (the reason icons bind
 * each icon at section 0, row i; the recycler list reads section and position when it scrolls).
 */
class ItemPosition(@JvmField val section: Int, @JvmField val position: Int)
