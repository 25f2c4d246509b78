/*
 * Singleton property reference named flags that casts its receiver to b1_2 and returns a.
 */
package wb0

import kotlin.jvm.internal.PropertyReference1Impl
import vb0.b1_2

object f_2 : PropertyReference1Impl(b1_2::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    override fun get(thisRef: Any?): Any? = (thisRef as b1_2).a
}
