/*
 * Row holder for a TextView in a RecyclerView. It wraps the view in a TextBinding and, when built,
 * sets the view's background from f_2.c and its text color from ColorDefaults.scheme.
 */
package app.pix

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.colors.ColorDefaults
import app.form.FormScreen
import app.holder2.ViewHolder
import app.ui.binding.TextBinding

class KeyTypeViewHolder(itemView: TextView, val recyclerView: RecyclerView) : ViewHolder(itemView), FormScreen {

    val textView = TextBinding(itemView)

    init {
        itemView.apply {
            background = com.bumptech.glide.f_2.c(context)
            setTextColor(ColorDefaults.scheme.resolve(context))
        }
    }
}
