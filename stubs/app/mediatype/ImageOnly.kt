package app.mediatype

/**
 * Stand-in for the activity library's visual media type (outside code): a photo-picker request
 * set to this type lets the user choose images only.
 */
object ImageOnly
