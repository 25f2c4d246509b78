package app.callbacks3

import app.core5.LazyValue

/**
 * Holds what its creator hands it. The main screen builds one empty and sets value (a lazy set of
 * the saved place types whose prompt was already seen), updates (a relay of newly seen types) and
 * preferences (the store those flags are read from); the selection screen builds one around an API
 * client and its config, which the trips screen reads back as client.
 */
class Builder() {
    @JvmField var value: Any? = null
    @JvmField var updates: Any? = null
    @JvmField var preferences: Any? = null
    @JvmField var client: Any? = null
    @JvmField var config: Any? = null

    constructor(client: Any?, config: Any?) : this() {
        this.client = client
        this.config = config
    }

    /** The saved place types seen so far, read once from the lazy set in value. */
    fun places(): ArrayList<Any?> = ArrayList((value as LazyValue).getValue() as Collection<*>)
}
