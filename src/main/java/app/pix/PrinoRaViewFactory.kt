/*
 * Function object that, on each invoke, returns one view or view wrapper of PrinoRaActivity,
 * chosen by the type fixed at construction.
 */
package app.pix

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.CacheConfig
import app.ui4.PhoneFieldBinder
import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.TextBinding
import app.ui.binding.TextFieldBinding2
import app.ui.binding.TextWidget
import com.lanviren.taxi.android.presentation.view.pix.PrinoRaActivity
import com.taxif.passenger.R
import serialization.internal.KeyTypeHolderCreator

class PrinoRaViewFactory(
    val activity: PrinoRaActivity,
    val type: Int
) : () -> Any? {

    /**
     * Casts activity.lazyType.value on every read, so types 6 to 8 take their views from the
     * activity's own PhoneFieldBinder and not from a new one. A value of another type throws
     * ClassCastException.
     */
    private inline val lazyType get() = activity.lazyType.value as PhoneFieldBinder

    // Builds the view part of the Pix details screen selected by type
    override fun invoke(): Any? {
        return when(type) {
            0 -> TextBinding(activity, R.id.pix_details_title)
            1 -> TextFieldBinding2(activity, R.id.pix_details_full_name)
            2 -> TextFieldBinding2(activity, R.id.pix_details_email)
            3 -> TextWidget(activity, R.id.pix_details_continue)
            // Returns the bare RecyclerView, unwrapped.
            4 -> activity.findViewById<RecyclerView>(R.id.pix_details_key_type_list)
            // Builds a fresh binder on each call, separate from the one that types 6 to 8 read
            // through lazyType.
            5 -> PhoneFieldBinder(activity)
            6 -> lazyType.phoneTextField
            7 -> lazyType.countryCodeView
            8 -> lazyType.flagImage
            9 -> TextBinding(activity, R.id.pix_details_key_type_list_hint)
            10 -> {
                // Uses the list view that the activity exposes as keyTypeListView, laid out
                // horizontally and not reversed, with spacing from the size_XS and size_L
                // dimensions.
                val keyTypeListView = activity.keyTypeListView
                val holderCreator = KeyTypeHolderCreator(activity, 19)
                val adapterConfig = CacheConfig(R.layout.pix_details_key_type_item, 7, holderCreator)
                val manager = LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false)
                val resources = activity.resources
                val spacing = SpacingItemDecoration(resources, R.dimen.size_XS, R.dimen.size_L)
                ViewRecyclerList(keyTypeListView, adapterConfig, manager, true, spacing)
            }
            else -> TextFieldBinding2(activity, R.id.pix_details_key_value)
        }
    }
}
