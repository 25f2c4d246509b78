/*
 * Fold step for a comma-separated list: it returns the element alone while the accumulator is
 * empty and appends ", element" after that.
 */
package app.chain

object ElementJoiner : Function2<Any?, Any?, String> {
    override fun invoke(acc: Any?, element: Any?): String {
        acc as String
        element as ChainElement
        return if (acc.isEmpty()) {
            element.toString()
        } else {
            "$acc, $element"
        }
    }
}
