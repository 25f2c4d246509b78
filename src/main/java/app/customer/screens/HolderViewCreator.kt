package app.customer.screens

import android.view.View

// Creates a ThreeLazyViewHolder for an inflated item view.
object HolderViewCreator : (View) -> ThreeLazyViewHolder {
    /**
     * Returns a new holder on every call; nothing is cached here.
     */
    override fun invoke(view: View): ThreeLazyViewHolder = ThreeLazyViewHolder(view)
}
