/*
 * Header cell of a list whose whole item view is a TextView, exposed as one TextBinding.
 */
package app.presentation

import android.widget.TextView
import app.holder2.ItemHolder
import listing.ListHeaderContract
import app.ui.binding.TextBinding

class TextItemHolder(itemView: TextView) : ItemHolder(itemView), ListHeaderContract
{
    @JvmField
    val textHolder = TextBinding(itemView)
}
