package payments

import functions.PairFunction
import json.JsonObject
import mapping.ValueMapper

/**
 * A function that the table loader and the tile fetcher hand on, picked by kind. Kinds 8 and 9 take
 * a named table out of a JSON object of tables (first the object, then the name): kind 8 as a JSON
 * object and kind 9 as a JSON array, so a table of the other shape fails, as the table consumer
 * expects. No caller explains kinds 2 and 3 (the tile fetcher's callbacks on a loaded tile), 6 (the
 * ech table mapper) or 7 (the ech table extractor) yet; they throw when called.
 */
class ApplePayTokenData(@JvmField val kind: Int) : PairFunction, ValueMapper, h90.f_2<Any?> {

    override fun apply(first: Any, second: Any): Any = when (kind) {
        8 -> (first as JsonObject).getObject(second as String)
        9 -> (first as JsonObject).getArray(second as String)
        else -> throw UnsupportedOperationException("ApplePayTokenData kind $kind")
    }

    override fun apply(value: Any?): Any? = throw UnsupportedOperationException("ApplePayTokenData kind $kind")

    override fun accept(value: Any?): Unit = throw UnsupportedOperationException("ApplePayTokenData kind $kind")
}
