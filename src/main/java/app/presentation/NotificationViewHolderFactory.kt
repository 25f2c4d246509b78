/*
 * Exposes the holder's constructor as a (View) -> NotificationViewHolder function value.
 */
package app.presentation

import android.view.View

object NotificationViewHolderFactory {
    val creator: (View) -> NotificationViewHolder = ::NotificationViewHolder
}
