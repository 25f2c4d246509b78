/*
 * Wraps the transactions screen's empty-list placeholder and writes incoming values into its text
 * view.
 */
package app.presentation

import android.app.Activity
import android.widget.TextView
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R
import ui.widget.Slidable

class TransactionsEmptyPlaceholder(
    context: Activity,
) : WidgetHolder(
    context,
    R.id.transactions_empty_placeholder,
), Slidable {
    private val textBinding =
        view.findViewById<TextView>(R.id.transactions_empty_placeholder_text)

    /**
     * The value must be a String; any other type makes the cast throw ClassCastException.
     */
    override fun setValue(value: Any) {
        textBinding.setText(value as String)
    }
}
