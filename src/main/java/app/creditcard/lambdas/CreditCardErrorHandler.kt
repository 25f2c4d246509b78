/*
 * Forwards any Throwable to the activity's errorRelay. Kind 0 and every other kind take the same
 * path.
 */
package app.creditcard.lambdas

import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity

class CreditCardErrorHandler(
    val activity: AddCreditCardActivity,
    val kind: Int
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        when (kind) {
            0 -> activity.errorRelay.accept(it)
            else -> activity.errorRelay.accept(it)
        }
    }
}
