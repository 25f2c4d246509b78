package app.delegates

/**
 * A screen's lazily built view, as the view factories read it back from the activity: value
 * builds it on first read and gives the same one after.
 */
typealias LazyHolder = Lazy<*>
