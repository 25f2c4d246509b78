package app.events3

import app.chain.Chain
import app.core6.Composer
import app.text2.FilteredTextState

/**
 * The search field of a list screen (the region picker's filter), bound to a FilteredTextState:
 * what is typed goes to the state, whose listeners filter the list. Like the screens' other Compose
 * sections (jsonutil.ComposeSection), this is a plain stand-in for Compose drawing: nothing is
 * drawn and the state is left as it is, so the list shows unfiltered until the state changes. The
 * two flags, which the region picker passes as false, are not read.
 */
object SearchFieldContent {
    @JvmStatic
    fun SearchField(
        state: FilteredTextState,
        modifier: Chain?,
        first: Boolean,
        second: Boolean,
        composer: Composer,
        changed: Int,
    ) {
    }
}
