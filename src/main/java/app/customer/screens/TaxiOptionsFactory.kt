/*
 * Lazy initializer for the taxi options screen that builds one widget by id: 0 gives the
 * deselect-all control, 1 gives the done control, and anything else gives the options list.
 */
package app.customer.screens

import app.core2.CacheConfig
import app.ui.binding.TextWidget
import app.recyclerlist.ViewRecyclerList
import com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity
import com.taxif.passenger.R

internal class TaxiOptionsFactory(private val activity: CustomerTaxiOptionsActivity,
                                  private val itemId: Int) : () -> Any {
    /**
     * The list inflates taxi_option_item rows, wraps each row in TaxiOptionHolder, and is marked
     * as fixed size.
     */
    override fun invoke(): Any = when (itemId) {
        0 -> TextWidget(activity, R.id.taxi_options_deselect_all)
        1 -> TextWidget(activity, R.id.taxi_options_done)
        else -> ViewRecyclerList(
                activity,
                R.id.taxi_options_options_list,
                CacheConfig(R.layout.taxi_option_item, 7) { itemView ->
                    TaxiOptionHolder(
                            itemView
                    )
                },
                hasFixedSize = true
        )
    }
}
