package app.presentation

import android.view.View

/**
 * Exposes the row holder's constructor as a function value, which TopUpConfirmationViewFactory
 * passes to its list CacheConfig.
 */
object TopUpConfirmationItemViewHolderFactory {
    val creator: (View) -> TopUpConfirmationItemViewHolder = ::TopUpConfirmationItemViewHolder
}
