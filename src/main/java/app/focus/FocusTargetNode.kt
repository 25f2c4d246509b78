/*
 * A modifier node that stores its focus state and calls onFocusChanged only when a new state
 * differs from the stored one.
 */
package app.focus

import modifier.ModifierNode

class FocusTargetNode : ModifierNode(), FocusEventListener {
  lateinit var onFocusChanged: Function1<FocusState, Unit>
  @JvmField var focusState: FocusState? = null
  override fun setFocusState(focusState: FocusState) =
      if (this.focusState != focusState) {
        this.focusState = focusState
        onFocusChanged.invoke(focusState)
      } else {
        Unit
      }
}
