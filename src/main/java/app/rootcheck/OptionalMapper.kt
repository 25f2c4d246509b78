/*
 * Wraps each incoming value, cast to ValueMapper, in a non-empty Optional.
 */
package app.rootcheck

import h90.j_2
import java.util.Optional

object OptionalMapper : j_2<Any?, Any> {
    override fun apply_2(value: Any?): Any = Optional.of(value as ValueMapper)
}
