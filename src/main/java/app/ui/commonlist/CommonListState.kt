/*
 * Screen data for the common list: back button icon, enabled flag and description, toolbar
 * progress flag, title, optional description and the items.
 */
package app.ui.commonlist

import app.images.ImageData

data class CommonListState(
    val backButtonIcon: ImageData,
    val backButtonEnabled: Boolean,
    val backButtonContentDescription: String?,
    val toolbarProgressVisible: Boolean,
    val title: String,
    val description: String?,
    val items: ArrayList<Any>
)
