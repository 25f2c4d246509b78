/*
 * Controls the empty-cards placeholder on the credit cards screen. Visibility and enabled state go
 * to the whole placeholder container, while the value only sets its inner text. Both views are
 * looked up when the object is constructed.
 */
package app.presentation

import android.widget.TextView
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import com.taxif.passenger.R
import app.ui.binding.WidgetHolder
import ui.widget.BaseControl
import ui.widget.Slidable

class CreditCardsEmptyPlaceholder(activity: CreditCardsActivity)
    : Slidable, BaseControl {

    val emptyPlaceholder = WidgetHolder(activity, R.id.cards_empty_placeholder)
    val emptyPlaceholderText: TextView = activity.findViewById(R.id.cards_empty_placeholder_text)

    override fun setVisible(visible: Boolean) {
        emptyPlaceholder.setVisible(visible)
    }

    override fun setEnabled(enabled: Boolean) {
        emptyPlaceholder.setEnabled(enabled)
    }

    /**
     * A null value clears the text, and any non-String value fails the cast and throws.
     */
    override fun setValue(value: Any?) {
        emptyPlaceholderText.text = value as String?
    }
}
