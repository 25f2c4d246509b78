/*
 * Hosts the pickup details screen. Content registers a back handler, creates two saveable states
 * seeded from the UI state, and renders the themed layout with them. It runs as a restartable
 * group: dirty bits record whether state or intentHandler changed, so the group can skip when
 * neither did. The two regexes cap entrance text at 16 characters and comment text at 300.
 */
package app.pickup

import app.back.BackHandlers
import app.composable.ComposableLambdas
import app.core6.Composer
import app.core6.ComposerConstants
import app.core6.MutableValueState
import app.restart.RestartBlock
import app.saveable.Saveables
import app.theme.ThemeHost
import app.widgets.IntentAction

object PickupDetailsScreen {
    @JvmField
    val ENTRANCE_REGEX = Regex("^.{0,16}$")

    @JvmField
    val COMMENT_REGEX = Regex("^.{0,300}$")

    fun Content(
        state: PickupDetailsUiState,
        intentHandler: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-2093453516)
        // Bit 4 marks a changed state and 32 a changed handler, while 2 and 16 mark them
        // unchanged. With changed = 0 and nothing new, dirty = 18, dirty and 0x13 is 18, and the
        // group may skip. If only the state changed, dirty = 20 and the body runs.
        val dirty = (if (composer.changed(state)) 4 else 2) or changed or
                (if (composer.changedInstance(intentHandler)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val handlerChanged = (dirty and 0x70) == 32
            var o = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (handlerChanged || o === empty) {
                // Back presses go through a wrapper that is rebuilt only when the handler instance
                // changes.
                o = IntentAction(intentHandler, 15)
                composer.updateRememberedValue(o)
            }
            @Suppress("UNCHECKED_CAST")
            BackHandlers.backHandler(false, o as () -> Unit, composer, 0, 1)
            val stateChanged = (dirty and 0xe) == 4
            var o1 = composer.rememberedValue()
            if (stateChanged || o1 === empty) {
                // Each initializer captures the current state and is rebuilt when the state
                // changes; rememberSaveable itself is given an empty inputs array.
                o1 = InitialValue(state, 0)
                composer.updateRememberedValue(o1)
            }
            @Suppress("UNCHECKED_CAST")
            val entranceState = Saveables.rememberSaveable(
                arrayOfNulls<Any>(0), o1 as () -> Any?, composer, 0,
            ) as MutableValueState
            var o2 = composer.rememberedValue()
            if (stateChanged || o2 === empty) {
                o2 = InitialValue(state, 1)
                composer.updateRememberedValue(o2)
            }
            @Suppress("UNCHECKED_CAST")
            val commentState = Saveables.rememberSaveable(
                arrayOfNulls<Any>(0), o2 as () -> Any?, composer, 0,
            ) as MutableValueState
            // The remembered layout lambda is kind 0, so the form is drawn inside a surface within
            // the theme.
            ThemeHost.wrap(
                ComposableLambdas.remember(
                    -544561184,
                    PickupDetailsLayout(state, intentHandler, entranceState, commentState, 0),
                    composer,
                ),
                composer,
                6,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // A scope exists only when the group can restart. The block stores state, intentHandler
        // and the caller's original changed value rather than dirty.
        if (scope != null) {
            scope.updateBlock = RestartBlock(state, changed, 16, intentHandler)
        }
    }
}
