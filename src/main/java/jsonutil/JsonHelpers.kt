package jsonutil

import common.optStringOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * Field reads of server JSON that give null for what is missing.
 */
object JsonHelpers {
    /** The string field [name] of [json]; null when missing, empty or JSON null. */
    @JvmStatic
    fun optNullableString(name: String, json: JSONObject?): String? = optStringOrNull(name, json)

    /** The elements of [array] in order, or null without an array. */
    @JvmStatic
    fun jsonArrayToList(array: JSONArray?): List<Any?>? =
        array?.let { items -> (0 until items.length()).map { items.opt(it) } }
}
