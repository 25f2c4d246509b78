package clock

/** The time of day, in milliseconds since the epoch. */
interface WallClock {
    fun now(): Long
}
