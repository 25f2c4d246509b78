package app.registry

/** Lists of listeners by namespace. */
typealias MultiMap = MutableMap<String, Any?>
