package jsonutil

import app.chain.Chain
import app.core6.Composer
import app.text2.TextField2
import common.optStringOrNull
import org.json.JSONObject
import paint.ImagePainter
import paint.ResourcePainter
import t20.OptionalAction
import t20.StatusDetails
import t20.StatusHolder

/**
 * Field reads of server JSON for the card and payment parsers, under the name they call it by:
 * optString gives null for a field that is missing, empty or JSON null. It also holds the screens'
 * shared Compose sections (Header, statusRow): these are plain stand-ins for Compose drawing that draw
 * nothing and only run the content handed to them.
 */
object ComposeSection {
    @JvmStatic
    fun optString(name: String, json: JSONObject): String? = optStringOrNull(name, json)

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

    /**
     * A status row: the holder's item, its details and optional trailing content. Stand-in:
     * nothing is drawn; the trailing content, when given, is run in place.
     */
    @JvmStatic
    fun statusRow(
        modifier: Chain?,
        holder: StatusHolder?,
        details: StatusDetails?,
        action: OptionalAction?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        action?.invoke(composer, 0)
    }

    /**
     * The painter of a drawable resource, as the icons draw it. Stand-in: the resource is not
     * loaded, so the painter has no size of its own and draws nothing.
     */
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): ImagePainter = ResourcePainter(id)
}
