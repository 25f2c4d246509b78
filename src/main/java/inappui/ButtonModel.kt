package inappui

/**
 * A button of an in-app message: its text and its background hex color, both checked by the
 * builder before it is made.
 */
class ButtonModel(val text: TextModel, val backgroundHexColor: String?)
