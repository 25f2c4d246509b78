/*
 * Holds an enabled flag, eight nullable focus handlers and two callbacks as public fields. The
 * interface methods only read or overwrite these fields, with no checks or notification.
 */
package app.focus

import callbacks.StateCallback

import kotlin.jvm.internal.Lambda

class FocusStateHolder : FocusStateHandler {
  /**
   * Stays false until setEnabled is called.
   */
  @JvmField var enabled: Boolean = false
  @JvmField var enterHandler: FocusHandler? = null
  @JvmField var exitHandler: FocusHandler? = null
  @JvmField var clearHandler: FocusHandler? = null
  @JvmField var activeHandler: FocusHandler? = null
  @JvmField var inactiveHandler: FocusHandler? = null
  @JvmField var parentHandler: FocusHandler? = null
  @JvmField var childHandler: FocusHandler? = null
  @JvmField var rootHandler: FocusHandler? = null
  @JvmField var firstCallback: Lambda<*>? = null
  @JvmField var secondCallback: Lambda<*>? = null
  override fun isEnabled() = enabled
  /**
   * Any earlier callback is replaced, not combined.
   */
  override fun setFirstCallback(callback: StateCallback) {
    firstCallback = callback
  }
  override fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
  }
  override fun setSecondCallback(callback: StateCallback) {
    secondCallback = callback
  }
}
