package app.runtime

/**
 * A map keyed by longs, held as parallel arrays: [keys] and [values] share their indexes and the
 * first [size] entries are in use. RuntimeSupport.EMPTY_LONG_MAP is the shared empty one.
 */
class LongKeyedMap(
    @JvmField val size: Int,
    @JvmField val keys: LongArray,
    @JvmField val values: Array<Any?>,
)
