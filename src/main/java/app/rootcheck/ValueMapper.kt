package app.rootcheck

/**
 * A stored root-check value as OptionalMapper reads it: each value is cast to this and wrapped in
 * an Optional. Its users call nothing on it.
 */
interface ValueMapper
