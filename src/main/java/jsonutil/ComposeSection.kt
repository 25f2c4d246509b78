package jsonutil

import common.optStringOrNull
import org.json.JSONObject

/**
 * Field reads of server JSON for the card and payment parsers, under the name they call it by:
 * optString gives null for a field that is missing, empty or JSON null.
 */
object ComposeSection {
    @JvmStatic
    fun optString(name: String, json: JSONObject): String? = optStringOrNull(name, json)
}
