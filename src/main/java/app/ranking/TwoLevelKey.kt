package app.ranking

/**
 * A key ranked first by [primary] and, where that ties, by [secondary], both ascending
 * (SwitchComparator kind 17).
 */
interface TwoLevelKey {
    val primary: Int
    val secondary: Int
}
