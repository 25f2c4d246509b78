/*
 * One-argument focus callbacks chosen by kind: kinds 0 and 1 only cast the value to FocusTarget
 * and return Unit, and every other kind returns whether a FocusNode has focus at 7.
 */
package app.focus

import kotlin.jvm.internal.Lambda

class FocusActionLambda(arity: Int, val kind: Int) : Lambda<Any>(arity),
    Function1<Any?, Any> {
  override fun invoke(value: Any?): Any =
      when (kind) {
        0 -> {
          value as FocusTarget
          Unit
        }
        1 -> {
          value as FocusTarget
          Unit
        }
        2 -> (value as FocusNode).hasFocusAt(7)
        else -> (value as FocusNode).hasFocusAt(7)
      }

  companion object {
    @JvmField val ENTER = FocusActionLambda(1, 0)
    @JvmField val EXIT = FocusActionLambda(1, 1)
    @JvmField val CLEAR = FocusActionLambda(1, 2)
  }
}
