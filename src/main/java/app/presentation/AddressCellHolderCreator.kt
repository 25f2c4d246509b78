/*
 * Function that builds an AddressCellHolder for each inflated cell view.
 */
package app.presentation

import android.view.View

object AddressCellHolderCreator : (View) -> AddressCellHolder {

    override fun invoke(view: View): AddressCellHolder = AddressCellHolder(view)
}
