/*
 * Builds one widget of the sign-in screen each time invoke runs, choosing it by kind. Kind 0 is
 * the progress overlay, 1 the terms button text, 2 a label item preset with the request-code
 * string, and any other kind the terms agreement label.
 */
package app.presentation

import app.text2.LabelItem
import app.ui.binding.FormattedLabelBinding
import app.ui.binding.FormattedTextBinding
import app.ui4.ProgressOverlay
import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.taxif.passenger.R

class AuthFactory(
    @JvmField val activity: AuthActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Every call creates a new object; nothing is cached here. Each branch reads
     * AuthActivity.DEFAULT_FLAG and discards it before building.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                AuthActivity.DEFAULT_FLAG

                return ProgressOverlay(activity, R.id.auth_progress)
            }
            1 -> {
                AuthActivity.DEFAULT_FLAG

                return FormattedTextBinding(activity, R.id.auth_terms_and_conditions_button)
            }
            2 -> {
                AuthActivity.DEFAULT_FLAG

                return LabelItem().apply {
                    widget.setText(activity.getString(R.string.Auth_Button_RequestCode) as String)
                }
            }
            else -> {
                AuthActivity.DEFAULT_FLAG

                return FormattedLabelBinding(activity, R.id.auth_terms_and_conditions_agree_with)
            }
        }
    }
}
