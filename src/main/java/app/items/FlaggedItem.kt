package app.items

/** An item that may be flagged; flagged items are listed ahead of the rest (SwitchComparator kind 12). */
interface FlaggedItem {
    val flagged: Boolean
}
