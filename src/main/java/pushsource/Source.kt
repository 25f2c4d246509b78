package pushsource

/** Where the settings data of a notification comes from: a live order's updates. */
enum class Source {
    LIVE_ORDER
}
