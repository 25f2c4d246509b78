/*
 * Holds a list-item Button. It sets the button's background and text color once, when the holder
 * is built, and puts off building two helpers until each is first read.
 */
package app.customer.screens

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.DispatchCallable
import app.theme.ColorDefaults
import com.bumptech.glide.f_2
import app.holder2.x0_2

class ButtonItemHolder(itemView: Button, recyclerView: RecyclerView) : x0_2(itemView), ValueBinding {
    init {
        itemView.background = f_2.c(itemView.context)
        itemView.setTextColor(ColorDefaults.textColors.resolveTint(itemView.context))
    }

    /**
     * Both lazies use LazyThreadSafetyMode.NONE, so they take no lock and must only be read from
     * one thread.
     */
    val tintLazy = lazy(LazyThreadSafetyMode.NONE, ButtonHolderFactory(itemView, 1))

    val presenterLazy = lazy(LazyThreadSafetyMode.NONE, DispatchCallable(itemView, recyclerView, this, 10))
}
