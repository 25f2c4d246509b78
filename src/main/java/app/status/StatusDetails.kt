package app.status

/** A status of which the one with the highest priority is shown first (SwitchComparator kind 13). */
interface StatusDetails {
    val priority: Int
}
