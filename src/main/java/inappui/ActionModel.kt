package inappui

/**
 * What tapping an in-app message does: the URL it opens (null for none) and the button that shows
 * it (null when the message has none).
 */
class ActionModel(val actionUrl: String?, val button: ButtonModel?)
