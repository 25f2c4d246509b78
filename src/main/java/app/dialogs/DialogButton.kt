package app.dialogs

import app.content.ContentDescriptor

/**
 * hasIconGap is false for buttons built from a model and null otherwise.
 */
data class DialogButton(
    val title: String?,
    val onClick: (()->Unit),
    val primary: Boolean,
    val hasIconGap: Boolean?,
    val startIcon: ContentDescriptor?,
    val endIcon: ContentDescriptor?,
)
