/*
 * Singleton property reference named flags that casts its receiver to z0_2 and returns a.
 */
package wb0

import kotlin.jvm.internal.PropertyReference1Impl
import vb0.z0_2

object d_2 : PropertyReference1Impl(z0_2::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    override fun get(thisRef: Any?): Any = (thisRef as z0_2).a
}
