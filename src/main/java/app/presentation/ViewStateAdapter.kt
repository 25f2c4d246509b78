/*
 * Applies enabled and selected looks to a view holder, with kind naming the holder type that
 * target must have. setEnabled acts only for kind 1, where it shows the coupon's disabled
 * foreground while disabled. setVisible sets the view's selected state for kinds 0 and 1, and kind
 * 0 also toggles an indicator; other kinds recolor a taxi option row and toggle its tick.
 */
package app.presentation

import android.graphics.PorterDuff
import android.view.View
import com.taxif.passenger.R
import app.customer.screens.CouponHolder
import app.customer.screens.TaxiOptionViewHolder
import app.holder2.ViewHolder
import ui.widget.BaseControl

class ViewStateAdapter(
    val view: View,
    val target: ViewHolder,
    val kind: Int
) : BaseControl {
    private fun applySelectedState(value: Boolean) {}

    private fun applyEnabledState(value: Boolean) {}

    override fun setEnabled(value: Boolean) {
        when (kind) {
            0 -> { }
            1 -> {
                view.isEnabled = value
                (target as CouponHolder).couponDisabledForeground.visibility = if (!value) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setVisible(value: Boolean) {
        when (kind) {
            0 -> {
                view.isSelected = value
                (target as SelectableItemHolder).indicatorView.visibility = if (value) View.VISIBLE else View.GONE
            }
            1 -> view.isSelected = value
            else -> {
                val holder = target as TaxiOptionViewHolder
                // Selected rows color the name and icon accent_positive, others technical_1;
                // SRC_IN replaces the icon's colors with that color while keeping the icon's
                // alpha.
                val resId = if (value) R.color.accent_positive else R.color.technical_1
                val color = view.context.getColor(resId)
                holder.nameView.setTextColor(color)
                holder.iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                // INVISIBLE rather than GONE keeps the tick's space, so the row does not shift
                // when toggled.
                holder.tickView.visibility = if (value) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
