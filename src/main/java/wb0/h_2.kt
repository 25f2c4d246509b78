/*
 * Singleton property reference named flags that casts its receiver to e1_2 and returns a.
 */
package wb0

import kotlin.jvm.internal.PropertyReference1Impl
import vb0.e1_2

object h_2 : PropertyReference1Impl(e1_2::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    override fun get(thisRef: Any?): Any? = (thisRef as e1_2).a
}
