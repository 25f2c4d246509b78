/*
 * Holds the icon and name views of a payment method list row, and sets the row background from
 * e_2.A when the holder is created.
 */
package app.presentation

import android.content.Context
import android.view.View
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.bumptech.glide.e_2
import com.taxif.passenger.R
import app.holder2.x0_2

class PaymentMethodViewHolder(itemView: View) : x0_2(itemView), PageContentContract {
    val methodIcon: ImageWidget
    val methodName: TextBinding

    init {
        val context: Context = itemView.context
        itemView.background = e_2.A(context)
        methodIcon = ImageWidget(itemView, R.id.method_icon)
        methodName = TextBinding(itemView, R.id.method_name, 0)
    }
}
