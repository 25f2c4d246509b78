package app.records

/**
 * A stored record with its age in seconds, null where it is not known. Records are sorted oldest
 * first, those of unknown age ahead of all (SwitchComparator kinds 16 and 18).
 */
interface TimedRecord {
    val ageSeconds: Long?
}
