/*
 * Builds the selection screen from the state and one callback, which receives the chosen item or
 * null when the user backs out. Variant 0 wraps a new variant-2 instance in a surface. Variant 2
 * draws the list, the top bar background and the back button in one full-size Box, in that order,
 * so the later elements sit above the list.
 */
package app.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import buttons.ImageButton
import com.google.android.gms.internal.measurement.d4_2
import com.lanviren.taxi.android.AndroidResourceImageData
import dimens.Dimens
import topbar.TopBarBackground

// Variant 0 wraps the screen in a surface, 1 recomposes the whole screen, any other variant draws its body.
class SelectionScreenContent(
    private val state: SelectionListState,
    private val onSelectItem: (SelectionListItemState?) -> Unit,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Surface {
                SelectionScreenContent(state, onSelectItem, 2)()
            }
            1 -> d4_2.f(state, onSelectItem)
            else -> Box(Modifier.fillMaxSize()) {
                // remember, keyed on the callback, keeps the same lambda across recompositions and
                // rebuilds it only when onSelectItem changes. The lambda takes a non-null item.
                val onItemClick = remember(onSelectItem) { { item: SelectionListItemState -> onSelectItem(item) } }
                d4_2.d(state, Modifier.fillMaxSize(), onItemClick)
                // The background height is the top spacing plus the top inset.
                TopBarBackground(Dimens.screenTopSpacing + Dimens.screenTopInset, null)
                val icon = state.backButtonIcon as AndroidResourceImageData
                ImageButton(
                    icon.resId,
                    Modifier.padding(start = Dimens.backButtonStartPadding, top = Dimens.backButtonTopPadding),
                    true,
                    false,
                    true,
                    Dimens.backButtonSize,
                    state.backButtonContentDescription,
                    // Going back closes the list without a selection
                    remember(onSelectItem) { { onSelectItem(null) } }
                )
            }
        }
    }
}
