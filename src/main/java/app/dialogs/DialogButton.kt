/*
 * Plain data describing one dialog button: its title, click action, primary flag, and optional
 * icons.
 */
package app.dialogs

import icons.ContentDescriptor

data class DialogButton(
    val title: String?,
    val onClick: (()->Unit),
    val primary: Boolean,
    val hasIconGap: Boolean?,
    val startIcon: ContentDescriptor?,
    val endIcon: ContentDescriptor?,
)
