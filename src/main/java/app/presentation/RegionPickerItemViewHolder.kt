/*
 * Holds one country row of the region picker list: a flag image, a country name and a dialling
 * code, each bound by id from the row view.
 */
package app.presentation

import android.view.View
import app.holder2.ViewHolder
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.search.SearchSectionItem
import com.taxif.passenger.R

class RegionPickerItemViewHolder(view: View) : ViewHolder(view), SearchSectionItem {

    val flagImageView =
        ImageWidget(
            view,
            R.id.region_picker_list_item_flag
        )

    /**
     * Unlike the other two views, the name goes through TextStyleResolver with 1 rather than
     * TextBinding with 0.
     */
    val countryNameTextView =
        TextStyleResolver(
            view,
            R.id.region_picker_list_item_country_name,
            1
        )

    val countryCodeTextView =
        TextBinding(
            view,
            R.id.region_picker_list_item_code,
            0
        )
}
