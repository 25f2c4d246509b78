/*
 * Singleton property reference named flags that casts its receiver to y0_2 and returns a.
 */
package wb0

import kotlin.jvm.internal.PropertyReference1Impl
import vb0.y0_2

object e_2 : PropertyReference1Impl(y0_2::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    override fun get(thisRef: Any?): Any = (thisRef as y0_2).a
}
