/*
 * Creates one binding for the top-up by card screen by type. Type 0 gives the title, 1 the chosen
 * card icon, 2 an OwnershipRefreshState, 3 the custom amount field, 4 the continue button, and any
 * other value the fee hint. Only type 3 does extra wiring: it attaches an input filter and a
 * change callback that both point back at the same field binding.
 */
package app.presentation

import android.text.InputFilter
import app.ui.binding.ConsumerTextWatcher
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.TextFieldBinding
import app.ui.binding.TextWidget
import app.ui.binding.TopUpAmountInputFilter
import com.lanviren.taxi.android.presentation.view.TopUpActivity
import com.lanviren.taxi.design.customviews.textfield.ContextTextField
import com.taxif.passenger.R

class TopUpViewFactory(private val activity: TopUpActivity, private val type : Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> TextBinding(activity, R.id.top_up_by_card_title)
            1 -> ImageWidget(activity, R.id.top_up_by_card_choose_card_icon)
            2 -> OwnershipRefreshState(activity, 1)
            3 -> {
                val holder = TextFieldBinding(activity, R.id.top_up_by_card_custom_amount)
                        .apply { updating = true }

                // The filter and the watcher both hold the binding, so edits are checked and
                // reported through it. The cast below throws if the layout's view is not a
                // ContextTextField.
                val filter = TopUpAmountInputFilter(holder, 0)
                val watcher = ConsumerTextWatcher(holder, 0)

                val textField = holder.view as ContextTextField
                // Assigning a new array replaces any filters set before, leaving only this one.
                textField.filters = arrayOf<InputFilter>(filter)
                textField.addTextChangeCallback(watcher)

                holder
            }
            4 -> TextWidget(activity, R.id.top_up_by_card_continue_button)
            else -> TextBinding(activity, R.id.top_up_by_card_fee_hint)
        }
    }
}
