/*
 * Holds one service row and sets up how its widgets look once, when the holder is built. The
 * container background drawable fades out over 200 ms and has no fade-in. The crossed-out cost
 * text gets the strike paint flag. The discount label gets a filled rectangle in the color
 * scheme's carrotPrimaryButton color, with one bottom corner left square.
 */
package app.customer.screens

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.presentation.TextColorBinder
import app.presentation2.MarkedItem
import app.settings2.TextColorStyler
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.bumptech.glide.e_2
import com.taxif.passenger.R
import theme.ColorSchemes

class ServiceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), MarkedItem {

  override val container = ProgressPlaceholderItem(itemView, R.id.service_item_container, 1).apply {
    view.background = e_2.v(itemView.context).apply {
      // An exit fade of 200 ms with an enter fade of 0 shows a new state at once while the old
      // state fades out.
      setExitFadeDuration(200)
      setEnterFadeDuration(0)
    }
  }

  override val nameText = TextBinding(itemView, R.id.service_item_name, 0)

  override val costText = TextColorStyler(itemView, R.id.service_item_cost, 4)

  override val strikethroughText =
    TextColorBinder(itemView, R.id.service_item_cost_strikethrough, 2).apply {
      val textView = view as TextView
      // OR-ing keeps the paint flags already set and adds the strike line.
      textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

  override val costImage = ImageWidget(itemView, R.id.service_item_cost_image)

  override val costProgress = ProgressPlaceholderItem(itemView, R.id.service_item_cost_progress, 0)

  override val image = ImageWidget(itemView, R.id.service_item_image)

  override val discountText = TextColorBinder(itemView, R.id.service_item_discount, 1).apply {
    val context = (view as TextView).context
    view.background = GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      setColor(ColorSchemes.from(context).carrotPrimaryButton.color)
      val standardCornerRadius = context.resources.getDimension(R.dimen.general_corner_radius)
      val harshCornerRadius = 0f
      // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left.
      // Right-to-left configurations zero the bottom-right pair, and all others zero the
      // bottom-left pair. The direction is read from the resource configuration, not from the
      // view.
      cornerRadii =
        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
          floatArrayOf(
            standardCornerRadius,
            standardCornerRadius,
            standardCornerRadius,
            standardCornerRadius,
            harshCornerRadius,
            harshCornerRadius,
            standardCornerRadius,
            standardCornerRadius
          )
        } else {
          floatArrayOf(
            standardCornerRadius,
            standardCornerRadius,
            standardCornerRadius,
            standardCornerRadius,
            standardCornerRadius,
            standardCornerRadius,
            harshCornerRadius,
            harshCornerRadius
          )
        }
    }
  }
}
