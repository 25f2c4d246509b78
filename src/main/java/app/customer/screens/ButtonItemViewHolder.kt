/*
 * Row holder for a button in a RecyclerView that styles the button once when it is created, and
 * builds its bonus label binding and its dispatch helper only on first access.
 */
package app.customer.screens

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.checkout3.CheckoutAction
import app.colors.ColorDefaults
import app.dispatch3.DispatchCallable
import com.bumptech.glide.f_2

internal class ButtonItemViewHolder(itemView: Button, recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(itemView),
        CheckoutAction {

    init {
        with(itemView.context) {
            // The background and the text colour are both resolved from the button's own context.
            itemView.background = f_2.c(this)
            itemView.setTextColor(ColorDefaults.textColor.resolve(this))
        }
    }

    /**
     * NONE skips locking, so these properties must be read on the thread that owns the views.
     */
    val bonusLabel: Any by lazy(LazyThreadSafetyMode.NONE, ButtonHolderFactory(itemView, 0))

    val lazyAdapter: Any by lazy(LazyThreadSafetyMode.NONE, DispatchCallable(itemView, recyclerView, this, 9))
}
