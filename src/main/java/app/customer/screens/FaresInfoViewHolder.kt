/*
 * Row holder for fare information whose style decides which controls are live. Style 0 gets an
 * expandable chevron and a clickable container, and style 1 gets progress and info widgets. Every
 * control a style does not use is a no-op stub, so callers can drive all three controls without
 * checking the style.
 */
package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.widget.BaseControl
import ui.widget.Slidable
import ui.widget.ValueControl
import app.controls.stubs.NoOpChevronView
import app.controls.stubs.NoOpInfoView
import app.controls.stubs.NoOpProgressView
import app.fares.FaresInfoItem
import app.ui.binding.TextBinding
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R

class FaresInfoViewHolder(itemView: View, val style: Int) : RecyclerView.ViewHolder(itemView), FaresInfoItem {

    val titleView: TextBinding = TextBinding(itemView, R.id.fares_info_view_title, 0)
    val subtitleView: TextBinding = TextBinding(itemView, R.id.fares_info_view_sub_title, 0)
    val chevronView: ValueControl = when (style) {
        0 -> ExpandableChevronView(itemView, R.id.fares_info_chevron)
        else -> NoOpChevronView()
    }
    val progressView: BaseControl = when (style) {
        1 -> WidgetHolder(itemView, R.id.fares_info_view_progress)
        else -> NoOpProgressView()
    }
    val infoView: Slidable = when (style) {
        1 -> TextBinding(itemView, R.id.fares_info_view_info)
        else -> NoOpInfoView()
    }

    /**
     * Property initializers run before this block, so chevronView already exists when the listener
     * is attached.
     */
    init {
        when (style) {
            0 -> {
                val v = itemView.findViewById<View>(R.id.fares_info_container)
                // Toggles the chevron first, then copies its selection state to the container, so
                // the row's selected look follows the chevron.
                v.setOnClickListener {
                    chevronView.toggle()
                    v.isSelected = chevronView.isSelected()
                }
            }
        }
    }
}
