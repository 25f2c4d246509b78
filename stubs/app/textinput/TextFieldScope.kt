package app.textinput

/**
 * Stand-in for the text field toolkit's decoration scope (outside code): content is the field's
 * state, and content.text what is typed in it; the labelled field shows its placeholder only while
 * that text is empty.
 */
interface TextFieldScope {
    val content: Content

    interface Content {
        val text: CharSequence
    }
}
