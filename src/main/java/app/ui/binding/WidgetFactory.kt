/*
 * Builds one child widget of a map card on demand, bound to the card's view: kind 0 gives the icon
 * image, 1 the text and any other kind the hint.
 */
package app.ui.binding


class WidgetFactory(val owner: MapCardWidget, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ImageWidget(owner.view, com.taxif.passenger.R.id.map_card_icon)
            1 -> TextBinding(owner.view, com.taxif.passenger.R.id.map_card_text)
            else -> TextBinding(owner.view, com.taxif.passenger.R.id.map_card_hint)
        }
    }
}
