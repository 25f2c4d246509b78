/*
 * Supplies one of two views for the top-up method screen, chosen by case index: the cancel button
 * widget or the recycler view that lists the methods.
 */
package app.presentation

import adapters.ItemCallbacks
import app.ui.binding.TextWidget
import app.recyclerlist.RecyclerAdapterView
import app.recyclerlist.SpacingItemDecoration
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity
import com.taxif.passenger.R
import kotlin.jvm.functions.Function0

class TopUpMethodsFactory(val activity: SelectTopUpMethodActivity, val caseIndex: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return TextWidget(activity, R.id.select_top_up_method_cancel)
            }
            else -> {
                // Any case other than 0 builds the list, passing ItemCallbacks(7), a spacing
                // decoration built from the activity's resources and the value 24 on to
                // RecyclerAdapterView.
                val itemCallbacks = ItemCallbacks(7)
                val resources = activity.resources
                val adapterView = RecyclerAdapterView(activity, R.id.select_top_up_method_methods, itemCallbacks, SpacingItemDecoration(resources), 24)
                return adapterView
            }
        }
    }
}
