/*
 * Singleton property reference named flags that casts its receiver to a1_2 and returns a.
 */
package wb0

import kotlin.jvm.internal.PropertyReference1Impl
import vb0.a1_2

object g_2 : PropertyReference1Impl(a1_2::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    override fun get(thisRef: Any?): Any? = (thisRef as a1_2).a
}
