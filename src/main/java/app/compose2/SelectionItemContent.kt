/*
 * Draws the selection list header by calling d4_2.e with the list state and then adding a spacer.
 * Only the spacer height and the Column wrapper differ between the two variants.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.d4_2
import dimens.Dimens

// Header of the selection list: variant 0 for the column, any other variant for the grid.
class SelectionItemContent(
    private val state: SelectionListState,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                d4_2.e(state)
                Spacer(Modifier.height(Dimens.listHeaderSpacing))
            }
            else -> Column {
                d4_2.e(state)
                Spacer(Modifier.height(Dimens.gridHeaderSpacing))
            }
        }
    }
}
