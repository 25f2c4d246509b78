/*
 * Stateless function object that wraps each given view in a new ReferralCardHolder.
 */
package app.customer.screens

import android.view.View

object ReferralCardCreator : Function1<View, ReferralCardHolder> {
    override fun invoke(view: View): ReferralCardHolder {
        return ReferralCardHolder(view)
    }

}
