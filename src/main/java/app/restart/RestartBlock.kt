package app.restart

import app.core6.Composer
import app.pickup.PickupDetailsScreen
import app.pickup.PickupDetailsUiState

/**
 * The restart block a screen stores in its restart scope: a recomposition runs the screen again
 * with the state and intent handler of its last run and its own change flags, the first bit set
 * to force it. kind picks the screen: 16 is the pickup details form (PickupDetailsScreen.Content);
 * no caller shows another kind, so any other throws.
 */
class RestartBlock(
    val state: Any?,
    val changed: Int,
    val kind: Int,
    val intentHandler: (Any?) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            16 -> PickupDetailsScreen.Content(state as PickupDetailsUiState, intentHandler, composer, changed or 1)
            else -> throw UnsupportedOperationException("RestartBlock kind " + kind)
        }
    }
}
