package taxioption

import app.presentation.ViewStateAdapter
import app.ui.binding.TextBinding

/**
 * One taxi option of the options list: its name, and the helper that shows whether it is
 * selected.
 */
interface TaxiOptionItemView {
    val nameText: TextBinding
    val selectionHelper: ViewStateAdapter
}
