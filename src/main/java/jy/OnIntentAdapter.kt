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
    override fun invoke(p1: Any) {
        // Each kind casts to one intent type, so a mismatched intent throws ClassCastException;
        // any kind outside 0 to 4 expects DetailsScreenIntent.
        when (kind) {
            0 -> onIntent(p1 as TextScreenIntent)
            1 -> onIntent(p1 as NotEnoughFundsIntent)
            2 -> onIntent(p1 as PickupDetailsIntent)
            3 -> onIntent(p1 as ListScreenIntent)
            4 -> onIntent(p1 as ListScreenIntent)
            else -> onIntent(p1 as DetailsScreenIntent)
        }
    }

}
