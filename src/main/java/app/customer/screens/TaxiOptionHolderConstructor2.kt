/*
 * Turns each inflated row into a TaxiOptionViewHolder, and keeps one shared instance in the
 * companion object for reuse.
 */
package app.customer.screens

import android.view.View

class TaxiOptionHolderConstructor2: (View) -> Any {

  override fun invoke(itemView: View): Any {
    return TaxiOptionViewHolder(itemView)
  }

  companion object {
    val instance = TaxiOptionHolderConstructor2()
  }
}
