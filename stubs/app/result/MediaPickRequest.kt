package app.result

/**
 * Stand-in for the activity library's photo-picker request (outside code): what the picker may
 * offer (mediaType; null lets it offer any visual media) and how many items the user may choose
 * (unless set, as many as the picker allows).
 */
class MediaPickRequest {
    var mediaType: Any? = null
    var maxItems: Int = app.selection.SelectionLimits.maxItems()
}
