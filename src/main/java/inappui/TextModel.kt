package inappui

/**
 * The text of an in-app message part: what it says and its hex color. The builders check the
 * color before making one; the text may be null.
 */
class TextModel(val text: String?, val hexColor: String?)
