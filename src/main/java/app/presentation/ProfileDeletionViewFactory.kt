/*
 * Creates a binding for the profile deletion screen by type. Type 0 gives the verification code
 * field, with updating set to true before it is returned, and any other value gives the
 * verification error text.
 */
package app.presentation

import app.ui.binding.TaxiCodeBinding
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity
import com.taxif.passenger.R

class ProfileDeletionViewFactory(private val activity : ProfileDeletionActivity, private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 ->  TaxiCodeBinding(activity, R.id.profile_deletion_verification_code_edit).apply { updating = true }
            else -> TextBinding(activity, R.id.profile_deletion_verification_code_error_text)
        }
    }
}
