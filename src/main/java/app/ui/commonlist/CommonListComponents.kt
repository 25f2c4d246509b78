/*
 * Holds the list screen composable and three stored item lambdas built from CommonListItemContent
 * kinds 0, 2 and 1. CommonListScreen registers a back handler built from the intent handler, then
 * wraps the screen content in the theme. When its inputs are unchanged it skips the group, and it
 * always registers itself to rerun with the same arguments.
 */
package app.ui.commonlist

import app.core6.Composer
import app.core6.ComposerDefaults as RememberSlot
import app.elevation.DeferredAction
import app.runtime.ComposableLambda
import app.runtime.RuntimeSupport
import app.theme.ThemeHost
import app.utils.FileUtils

object CommonListComponents {
    val leftIconItem = ComposableLambda(-710580848, CommonListItemContent(0), false)
    val placeholderItem = ComposableLambda(-1373711474, CommonListItemContent(2), false)

    fun CommonListScreen(
        state: CommonListState,
        intentHandler: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1315197913)
        // A changed state adds 4 (else 2) and a changed handler adds 32 (else 16), merged with the
        // caller's flags. For example, both unchanged with changed 0 give 18, so (dirty and 0x13)
        // equals 18 and the second argument is false.
        val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(intentHandler)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val backButtonEnabled = state.backButtonEnabled
            // The remembered back action is rebuilt only when the handler bits read 32 or the slot
            // is still empty.
            val handlerChanged = (dirty and 0x70) == 32
            var onBack = composer.rememberedValue()
            if (handlerChanged || onBack === RememberSlot.EMPTY) {
                onBack = DeferredAction(intentHandler, 2)
                composer.updateRememberedValue(onBack)
            }
            FileUtils.handleBack(backButtonEnabled, onBack as () -> Unit, composer, 0, 0)
            ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(2128419539, ComposeLambda(state, intentHandler), composer), composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block reruns the screen with the same state, handler and original
            // changed flags.
            scope.updateBlock = ComposeLambda(state, intentHandler, changed)
        }
    }
    val rightIconItem = ComposableLambda(1813484645, CommonListItemContent(1), false)
}
