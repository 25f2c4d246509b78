/*
 * Wraps an untyped intent callback so that each intent is first cast to the type that kind selects
 * and then passed on unchanged. An intent of the wrong type fails the cast before the callback
 * runs.
 */
package jy

import app.settings.PickupDetailsIntent
import enumvalue.wrapper.TextScreenIntent
import notification.details.DetailsScreenIntent
import notification.model.ListScreenIntent
import app.wallet.topup.NotEnoughFundsIntent

/**
 * Forwards a screen intent to [onIntent]; [kind] selects the expected intent type.
 */
class OnIntentAdapter(
    val onIntent: (Any) -> Unit,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(intent: Any) {
        // Kinds 3 and 4 cast to the same type. Any other value, including 5 or a negative number,
        // falls into the DetailsScreenIntent branch.
        when (kind) {
            0 -> onIntent(intent as TextScreenIntent)
            1 -> onIntent(intent as NotEnoughFundsIntent)
            2 -> onIntent(intent as PickupDetailsIntent)
            3 -> onIntent(intent as ListScreenIntent)
            4 -> onIntent(intent as ListScreenIntent)
            else -> onIntent(intent as DetailsScreenIntent)
        }
    }

}
