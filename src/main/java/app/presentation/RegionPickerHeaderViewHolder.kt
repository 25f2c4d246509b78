/*
 * Holds the header row of the region picker search list, binding its single text view by id from
 * the row view.
 */
package app.presentation

import android.view.View
import app.holder2.ViewHolder
import app.ui.binding.TextBinding
import app.ui.search.SearchListItem
import com.taxif.passenger.R

class RegionPickerHeaderViewHolder(view: View) : ViewHolder(view), SearchListItem {

    val headerTextView =
        TextBinding(
            view,
            R.id.region_picker_list_item_header,
            0
        )
}
