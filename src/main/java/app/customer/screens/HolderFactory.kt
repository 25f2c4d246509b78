/*
 * Function object that wraps a given view in an AddressCellHolder2.
 */
package app.customer.screens

import android.view.View

object HolderFactory : Function1<View, AddressCellHolder2> {
    override fun invoke(view: View): AddressCellHolder2 = AddressCellHolder2(view)
}
