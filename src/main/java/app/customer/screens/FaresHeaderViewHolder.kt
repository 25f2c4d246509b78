/*
 * View holder for the fares list header that looks up its company name view and description view
 * once, when the holder is created.
 */
package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fares.FaresHeaderItem
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class FaresHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), FaresHeaderItem {

    val companyNameView = TextBinding(itemView, R.id.fares_header_view_company_name, 0)
    val descriptionView = TextBinding(itemView, R.id.fares_header_view_description, 0)
}
