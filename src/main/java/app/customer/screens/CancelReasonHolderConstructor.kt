/*
 * Turns each inflated reason row into a CancelReasonViewHolder, and keeps one shared instance in
 * the companion object for reuse.
 */
package app.customer.screens

import android.view.View

class CancelReasonHolderConstructor : (View) -> Any {

  override fun invoke(itemView: View): Any {
    return CancelReasonViewHolder(itemView)
  }

  companion object {
    val instance = CancelReasonHolderConstructor()
  }
}
