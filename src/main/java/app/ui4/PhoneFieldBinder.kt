/*
 * Binds the flag image, country code button and phone text field inside edit_phone_layout. It then
 * fits the text field with a pattern input filter and a text watcher, both built around the same
 * binding.
 */
package app.ui4

import android.app.Activity
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import app.dispatch4.CaseDispatchFunction
import app.presentation.ActionButtonHolder
import app.ui.binding.ConsumerTextWatcher
import app.ui.binding.ImageWidget
import app.ui.binding.PatternInputFilter
import app.ui.binding.TextFieldBinding2
import com.lanviren.taxi.design.customviews.TextField
import com.taxif.passenger.R

class PhoneFieldBinder(activity: Activity) {
    val flagImage: ImageWidget
    val phoneTextField: TextFieldBinding2
    val countryCodeView: ActionButtonHolder

    init {
        val rootLayout = activity.findViewById<View>(R.id.edit_phone_layout) as ViewGroup
        countryCodeView = ActionButtonHolder(rootLayout)
        flagImage = ImageWidget(rootLayout, R.id.edit_flag_image)

        phoneTextField = TextFieldBinding2(rootLayout, R.id.edit_phone_text_field)
        phoneTextField.suppressTextChange = true

        val phoneFilter = PatternInputFilter(phoneTextField, 2)
        val watcher = ConsumerTextWatcher(phoneTextField, 1)
        val textField = phoneTextField.view as TextField
        // setFilters replaces any filters the field already had with this single one.
        textField.setFilters(arrayOf<android.text.InputFilter>(phoneFilter))
        val container = textField.editHolder
        // The watcher is attached through the field's edit holder, not directly on the TextField.
        container.perform(CaseDispatchFunction(23, textField, watcher))
    }
}
