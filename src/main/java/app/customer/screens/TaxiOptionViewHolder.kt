/*
 * Holds one taxi option row, looking up its name, icon and tick views once when the holder is
 * built.
 */
package app.customer.screens

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.presentation.ViewStateAdapter
import app.ui.binding.TextBinding
import com.taxif.passenger.R
import taxioption.TaxiOptionItemView

class TaxiOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TaxiOptionItemView {

  internal val nameView: TextView = itemView.findViewById(R.id.taxi_option_name)
  internal val iconView: ImageView = itemView.findViewById(R.id.taxi_option_icon)
  internal val tickView: ImageView = itemView.findViewById(R.id.taxi_option_tick)

  /**
   * nameText wraps the same taxi_option_name view that nameView holds, but reaches it through a
   * binding.
   */
  override val nameText: TextBinding = TextBinding(itemView, R.id.taxi_option_name, 0)
  /**
   * selectionHelper receives this holder as its second argument, along with a flag value of 2.
   */
  override val selectionHelper: ViewStateAdapter = ViewStateAdapter(itemView, this, 2)

}
