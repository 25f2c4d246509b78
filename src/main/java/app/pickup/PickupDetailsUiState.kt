package app.pickup

import app.images.IconResource

/**
 * Immutable snapshot of what the pickup details form displays: icon, texts, field values and
 * hints. It is compared and copied as a data class.
 */
data class PickupDetailsUiState(
    val closeButtonIcon: IconResource,
    val closeButtonContentDescription: String,
    val title: String,
    val entrance: String,
    val entranceHint: String,
    val comment: String,
    val commentHint: String,
    val submitButtonText: String,
) {
    /**
     * Lists all eight properties in declaration order as name=value pairs, matching the usual data
     * class shape. String values are appended without quotes.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PickupDetailsUiState(closeButtonIcon=").append(this.closeButtonIcon)
            .append(", closeButtonContentDescription=").append(this.closeButtonContentDescription)
            .append(", title=").append(this.title)
            .append(", entrance=").append(this.entrance)
            .append(", entranceHint=").append(this.entranceHint)
            .append(", comment=").append(this.comment)
            .append(", commentHint=").append(this.commentHint)
            .append(", submitButtonText=")
            .append(this.submitButtonText)
            .append(')')
        return sb.toString()
    }
}
