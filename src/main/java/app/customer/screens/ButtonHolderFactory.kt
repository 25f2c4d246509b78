/*
 * Lazy initializer that picks a binding by kind: 0 binds bonus_button, 1 and 2 both bind
 * tip_button, and any other kind wraps the button itself in ButtonView.
 */
package app.customer.screens

import android.widget.Button
import app.ui.binding.TextBinding
import com.taxif.passenger.R

internal class ButtonHolderFactory(private val itemView: Button, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> TextBinding(itemView.findViewById(R.id.bonus_button))
        1 -> TextBinding(itemView.findViewById(R.id.tip_button))
        2 -> TextBinding(itemView.findViewById(R.id.tip_button))
        else -> ButtonView(itemView)
    }
}
