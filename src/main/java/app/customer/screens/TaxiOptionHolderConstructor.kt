/*
 * Turns each inflated row into an ActionItemViewHolder, and keeps one shared instance in the
 * companion object for reuse.
 */
package app.customer.screens

import android.view.View

class TaxiOptionHolderConstructor : (View) -> Any {

  override fun invoke(itemView: View): Any {
    return ActionItemViewHolder(itemView)
  }

  companion object {
    val instance = TaxiOptionHolderConstructor()
  }
}
