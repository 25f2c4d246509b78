package parsers

import models.Balance
import org.json.JSONObject

/**
 * Reads one payment model (a client secret, a voucher, a prepay request...) from a server JSON
 * object; callers rely on null when the object lacks what the model needs.
 */
interface ModelJsonParser {
    fun parse(json: JSONObject): Balance?
}
