package common

import org.json.JSONObject

/**
 * The string field [name] of [json], or null when the object is null, has no such field, or the
 * field is empty or JSON null (which reads back as "null").
 */
fun optStringOrNull(name: String, json: JSONObject?): String? {
    val value = json?.optString(name) ?: return null
    return if (value.isEmpty() || value == "null") null else value
}
