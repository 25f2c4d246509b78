package parsing

import models.Balance
import org.json.JSONObject

/**
 * Reads one payment model from a server JSON object; callers rely on null when the object lacks
 * what the model needs.
 */
interface ModelParser {
    fun parseResult(json: JSONObject): Balance?
}
