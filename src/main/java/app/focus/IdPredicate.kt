/*
 * A one-argument predicate: kinds 0 and 1 test whether a FocusNode has focus at the stored value,
 * and any other kind tests whether a View's id equals it.
 */
package app.focus

import android.view.View

import kotlin.jvm.internal.Lambda

class IdPredicate(val value: Int, val kind: Int) : Lambda<Boolean>(1), Function1<Any?, Boolean> {
  override fun invoke(target: Any?): Boolean =
      when (kind) {
        0 -> (target as FocusNode).hasFocusAt(value)
        1 -> (target as FocusNode).hasFocusAt(value)
        else -> (target as View).id == value
      }
}
