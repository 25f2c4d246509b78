package parsers

import models.ApiModel
import org.json.JSONObject

/**
 * Reads one payment model (a client secret, a voucher, a prepay request...) from a server JSON
 * object.
 */
interface ModelJsonParser {
    fun parse(json: JSONObject): ApiModel
}
