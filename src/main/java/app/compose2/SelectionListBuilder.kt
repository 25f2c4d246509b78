/*
 * Serves as the content lambda for a lazy list or a lazy grid. It emits one header item built from
 * the state, then one SelectionListItem per entry, and every entry gets the same onSelect
 * callback.
 */
package app.compose2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import java.util.ArrayList
import kotlin.Unit

// Fills the selection list: variant 0 builds the grid, any other variant the column.
class SelectionListBuilder(
    private val items: ArrayList<SelectionListItemState>,
    private val state: SelectionListState,
    private val onSelect: (SelectionListItemState) -> Unit,
    private val variant: Int
) : (Any) -> Unit {
    /**
     * The scope arrives untyped and is cast according to the variant. Pairing variant 0 with a
     * list scope, or any other variant with a grid scope, throws ClassCastException.
     */
    override fun invoke(scope: Any) {
        when (variant) {
            0 -> with(scope as LazyGridScope) {
                // The header takes the whole row of the grid
                item(span = { GridItemSpan(maxLineSpan) }) { SelectionItemContent(state, 1)() }
                items(items) { item ->
                    SelectionListItem(item, onSelect)
                }
            }
            else -> with(scope as LazyListScope) {
                // The column uses header variant 0, which has list spacing, while the grid branch
                // uses header variant 1.
                item { SelectionItemContent(state, 0)() }
                items(items) { item ->
                    SelectionListItem(item, onSelect)
                }
            }
        }
    }
}
