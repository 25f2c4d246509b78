/*
 * Builds one view binding for the cancel-order screen, picked by the type code given at
 * construction. Code 0 wraps the page title text view, and any other code builds a recycler list
 * of cancel reasons.
 */
package app.customer.screens

import android.widget.TextView
import app.core2.CacheConfig
import app.recyclerlist.RecyclerAdapterView
import app.ui.binding.TextBinding
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.taxif.passenger.R

class CancelOrderItemFactory(
  private val activity: CustomerCancelOrderActivity,
  private val type: Int
) : () -> Any {

  override fun invoke(): Any {

    return when (type) {
      0 ->
        TextBinding(
          activity.findViewById<TextView>(R.id.cancel_order_page_title)
        )
      else ->
        RecyclerAdapterView(
          activity,
          R.id.cancel_order_reasons_items_list,
          CacheConfig(
            R.layout.cancel_order_reason_item,
            8,
            CancelReasonHolderConstructor.instance
          )
        )
    }
  }
}
