/*
 * Sets a text view's color from a status. ATTENTION uses the current color scheme's
 * carrotPrimaryButton color, and every other StatusKind uses its white color. The bound id must
 * point to a TextView, because bindValue casts the view.
 */
package app.customer.screens

import android.app.Activity
import android.widget.TextView
import androidx.annotation.IdRes
import app.ui.binding.ValueBinding
import theme.ColorSchemes
import ui.widget.StatusKind

class TextColorStyler(activity: Activity, @IdRes id: Int, requiredFlags: Int) :
  ValueBinding(activity, id, requiredFlags) {

  override fun bindValue(style: StatusKind) {
    (view as TextView).setTextColor(
      when (style) {
        StatusKind.ATTENTION -> ColorSchemes.from(view.context).carrotPrimaryButton.color
        else -> ColorSchemes.from(view.context).white.color
      }
    )
  }
}
