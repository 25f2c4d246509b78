/*
 * Builds an AddressCellHolder per view; creator is one shared instance passed as the holder
 * constructor.
 */
package app.customer.screens

import android.view.View

class AddressCellHolderFactory : (View) -> AddressCellHolder {
    override fun invoke(view: View) = AddressCellHolder(view)

    companion object {
        val creator = AddressCellHolderFactory()
    }
}
