package clock

/** The time of day, in milliseconds since the epoch; INSTANCE reads the system clock. */
interface WallClock {
    fun now(): Long

    companion object {
        @JvmField
        val INSTANCE: WallClock = object : WallClock {
            override fun now(): Long = System.currentTimeMillis()
        }
    }
}
