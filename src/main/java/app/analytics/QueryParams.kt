package app.analytics

/**
 * Turns request params into query parameters. [compact] drops the entries whose value is null or
 * an empty string or map, so no empty `key=` is sent; [flatten] lists the entries as key/value
 * pairs in map order, naming a nested map's entries `prefix[key]`.
 */
object QueryParams {

    fun compact(params: Map<String, *>): Map<String, Any> {
        val result = LinkedHashMap<String, Any>()
        for ((key, value) in params) {
            when (value) {
                null -> {}
                is CharSequence -> if (value.isNotEmpty()) result[key] = value
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    val nested = compact(value as Map<String, *>)
                    if (nested.isNotEmpty()) result[key] = nested
                }
                else -> result[key] = value
            }
        }
        return result
    }

    fun flatten(prefix: String?, params: Map<String, *>): List<Pair<String, String>> {
        val result = ArrayList<Pair<String, String>>()
        for ((key, value) in params) {
            val name = if (prefix == null) key else "$prefix[$key]"
            if (value is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                result.addAll(flatten(name, value as Map<String, *>))
            } else if (value != null) {
                result.add(name to value.toString())
            }
        }
        return result
    }
}
