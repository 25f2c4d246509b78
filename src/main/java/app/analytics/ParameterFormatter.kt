package app.analytics

import java.net.URLEncoder

/**
 * Formats one query parameter for a query string; [kind] picks the form. Kind 0 writes
 * `key=value` with both parts URL-encoded as UTF-8 (AnalyticsRequest joins these with "&"); no
 * caller shows another kind, so any other throws.
 */
class ParameterFormatter(@JvmField val kind: Int) : (Pair<String, String>) -> CharSequence {

    override fun invoke(parameter: Pair<String, String>): CharSequence {
        return when (kind) {
            0 -> URLEncoder.encode(parameter.first, "UTF-8") + "=" + URLEncoder.encode(parameter.second, "UTF-8")
            else -> throw UnsupportedOperationException("ParameterFormatter kind $kind")
        }
    }
}
