/*
 * Wraps a Button as a trip-action row holder, styling it on construction and deferring creation of
 * its two labels until they are first read.
 */
package app.customer.screens

import android.widget.Button
import app.holder2.ViewHolder
import app.trip2.TripActionListener
import com.bumptech.glide.f_2
import theme.ColorDefaults

internal class ButtonHolder(
    itemView: Button
) : ViewHolder(itemView), TripActionListener {
    init {
        itemView.background = f_2.c(itemView.context)
        itemView.setTextColor(ColorDefaults.defaultText.colorFor(itemView.context))
    }
    /**
     * NONE mode adds no locking, so these labels must be read from one thread.
     */
    private val leftLabel by lazy(LazyThreadSafetyMode.NONE, ButtonHolderFactory(itemView, 2))
    private val rightLabel by lazy(LazyThreadSafetyMode.NONE, ButtonHolderFactory(itemView, 3))

}
