/*
 * Holds one chip cell of a RecyclerView list. The chip's image goes through a ChipImageHolder tied
 * to the chip, so showing or hiding it also adjusts padding. The chip's text goes through a
 * TextBinding.
 */
package app.presentation

import androidx.recyclerview.widget.RecyclerView
import app.holder2.ItemHolder
import listing.ListCellContract
import app.ui.binding.TextBinding
import com.lanviren.taxi.design.customviews.chip.ImageTextChip

class ChipHolder(itemView: ImageTextChip, recyclerView: RecyclerView) : ItemHolder(itemView), ListCellContract {

    @JvmField
    val recyclerView: RecyclerView = recyclerView

    @JvmField
    val chipHolder = ChipImageHolder(
        itemView,
        itemView.imageView,
    )

    @JvmField
    val textHolder = TextBinding(itemView.textView)
}
