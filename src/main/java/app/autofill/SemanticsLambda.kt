/*
 * One-argument function that writes text into a SemanticsScope. With type 0 it sets the
 * description, with 1 it also sets role 5, and with any other type it stores the text as a tag.
 */
package app.autofill

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SemanticsLambda(@JvmField val text: String, @JvmField val type: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        // A non-SemanticsScope argument throws ClassCastException; on success the result is always
        // Unit.
        val scope = v as SemanticsScope
        when (type) {
            0 -> {
                SemanticsSetters.setDescription(scope, text)
            }

            1 -> {
                SemanticsSetters.setDescription(scope, text)
                SemanticsSetters.setRole(scope, 5)
            }

            else -> {
                scope.set(SemanticsProperties.TAG, text)
            }
        }
        return Unit
    }
}
