/*
 * A no-argument function that always returns false, with one shared instance.
 */
package app.focus

import kotlin.jvm.internal.Lambda

class FalseSupplier(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {
  override fun invoke() = false

  companion object {
    @JvmField val INSTANCE = FalseSupplier(0)
  }
}
