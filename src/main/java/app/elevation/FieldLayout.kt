/*
 * Stacks four layers in one full-size Box: the leading content, a spacer, an optional loading
 * overlay and the trailing content, with later children drawing over earlier ones. The trailing
 * layer writes its measured height into textState, and OverlaySpacer reads that value. The spacer
 * therefore follows the trailing content's height one layout pass behind.
 */
package app.elevation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import app.theme.LoadingOverlay
import app.theme.OverlaySpacer

@Composable
internal fun FieldLayout(
    listState: WindowInsets,
    expanded: Boolean,
    position: Density,
    leadingContent: @Composable BoxScope.(PaddingValues) -> Unit,
    contentPadding: PaddingValues,
    textState: MutableState<Dp>,
    trailingContent: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(listState.only(WindowInsetsSides.Horizontal)),
        ) {
            leadingContent(contentPadding)
        }
        // The height passed here is the last one the trailing Box wrote; on the first composition
        // it is whatever textState started with.
        OverlaySpacer(textState.value, null)
        // The overlay is composed after the spacer and before the trailing layer, so it covers the
        // leading content but sits beneath the trailing content.
        if (expanded) {
            LoadingOverlay()
        }
        // onGloballyPositioned comes before windowInsetsPadding in the chain, so the recorded
        // height includes the top inset; pixels become Dp through position, e.g. 300 px at density
        // 2 gives 150.dp.
        Box(
            modifier = Modifier
                // Keeps the measured height of the trailing content in textState
                .onGloballyPositioned { coordinates ->
                    textState.value = with(position) { coordinates.size.height.toDp() }
                }
                .windowInsetsPadding(listState.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)),
        ) {
            trailingContent()
        }
    }
}
