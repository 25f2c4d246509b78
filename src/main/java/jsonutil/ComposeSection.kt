package jsonutil

import app.chain.Chain
import app.core6.Composer
import app.text2.TextField2
import org.json.JSONObject

/**
 * Field reads of server JSON for the card and payment parsers, under the name they call it by:
 * optString gives null for a field that is missing, empty or JSON null. It also holds the screens'
 * shared Compose section Header: a plain stand-in for Compose drawing that draws nothing and only
 * runs the content handed to it.
 */
object ComposeSection {
    @JvmStatic
    fun optString(name: String, json: JSONObject): String? = JsonHelpers.optNullableString(name, json)

    /**
     * A screen's header: title, an optional search field under it and optional trailing content.
     * Stand-in: nothing is drawn; the trailing content, when given, is run in place.
     */
    @JvmStatic
    fun Header(
        modifier: Chain?,
        title: String?,
        searchField: TextField2?,
        trailing: Function2<Composer, Int, Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        trailing?.invoke(composer, 0)
    }
}
