/*
 * Composes a banner shown in an animated visibility container. It remembers a transition state and
 * a pending-action holder in composer slots and starts two effects tied to that state. It builds
 * click handlers for the three actions, each of which gets the state and the holder. A scrimmed
 * layout node holds the animated content, which slides with SlideOffsets, and BannerBody draws the
 * banner from the constructor values.
 */
package app.ui.compose

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dispatch3.TransitionStartEffect
import app.dispatch3.TransitionStateEffect
import animation2.b0_2
import animation2.c0_2
import animation2.w_2
import d3.j0_2
import e1.h0_2
import app.presentation.SlideOffsets
import app.theme.UiKitColors
import app.theme.UiKitTheme
import k2.m
import app.core6.m1_2
import k2.s_2
import k2.u0_2
import app.core6.y0_2
import app.runtime.g_2
import t20.BannerAction
import t20.OptionalAction
import app.ui.compose.TextSpec
import u3.q0_2
import app.chain.Chain as p_2
import w3.a0_2
import w3.h_2
import w3.i_2

/**
 * Constructor values are fixed per instance; each action handler is rebuilt only when composer.f
 * reports that action changed.
 */
class AnimatedVisibilityContent(
    val primaryAction: BannerAction?,
    val secondaryAction: OptionalAction?,
    val tertiaryAction: OptionalAction?,
    val expanded: Boolean,
    val header: TextSpec?,
    val footer: TextSpec?,
    val trailing: TextSpec?,
    val onDismiss: Function1<Any?, Any?>?,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as s_2
        val changed = changedArg as Int
        // (changed and 3) != 2 is false only when the low two bits equal 2; for example changed =
        // 6 gives 6 and 3 = 2. If composer.N returns false, composer.Q runs instead and nothing
        // below is emitted.
        if (composer.N(changed and 1, (changed and 3) != 2)) {
            val colors = composer.j(UiKitTheme.LocalColors) as UiKitColors
            val isLandscape = (composer.j(AndroidCompositionLocals_androidKt.a) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE
            val empty: u0_2 = m.a

            // A value is created only when its slot still holds the empty marker m.a, then stored
            // with f0; later passes reuse that instance. The slot reads follow a fixed order, so
            // reordering or skipping them shifts which stored value each read gets.
            var transitionSlot = composer.K()
            if (transitionSlot == empty) {
                transitionSlot = h0_2(false)
                composer.f0(transitionSlot)
            }
            val transitionState = transitionSlot as h0_2

            var pendingSlot = composer.K()
            if (pendingSlot == empty) {
                pendingSlot = k2.b_2.q(null)
                composer.f0(pendingSlot)
            }
            val pendingAction = pendingSlot as y0_2

            val startChanged = composer.h(transitionState)
            var startEffect = composer.K()
            if (startChanged || startEffect == empty) {
                // Recreated when composer.h flags transitionState or on the first pass, then
                // passed to k2.b_2.f with Unit as its key.
                startEffect = TransitionStartEffect(transitionState, null, 1)
                composer.f0(startEffect)
            }
            k2.b_2.f(Unit, composer, startEffect as Function2<*, *, *>)

            // This effect is keyed on transitionState.a(), so its key changes whenever that value
            // does; it also receives pendingAction.
            val currentState = transitionState.a()
            val stateChanged = composer.h(transitionState)
            var stateEffect = composer.K()
            if (stateChanged || stateEffect == empty) {
                stateEffect = TransitionStateEffect(transitionState, pendingAction, null, 1)
                composer.f0(stateEffect)
            }
            k2.b_2.f(currentState, composer, stateEffect as Function2<*, *, *>)

            val primary = primaryAction
            val primaryChanged = composer.f(primary)
            var primarySlot = composer.K()
            if (primaryChanged || primarySlot == empty) {
                // Primary and tertiary handlers are null when their action is null, but a
                // SecondaryActionHandler is always built, even for a null secondaryAction.
                primarySlot = if (primary != null) PrimaryActionHandler(primary, transitionState, pendingAction) else null
                composer.f0(primarySlot)
            }
            val primaryHandler = primarySlot as PrimaryActionHandler?

            val secondary = secondaryAction
            val secondaryChanged = composer.f(secondary)
            var secondarySlot = composer.K()
            if (secondaryChanged || secondarySlot == empty) {
                secondarySlot = SecondaryActionHandler(secondary, transitionState, pendingAction)
                composer.f0(secondarySlot)
            }
            val secondaryHandler = secondarySlot as SecondaryActionHandler

            val tertiary = tertiaryAction
            val tertiaryChanged = composer.f(tertiary)
            var tertiarySlot = composer.K()
            if (tertiaryChanged || tertiarySlot == empty) {
                tertiarySlot = if (tertiary != null) TertiaryActionHandler(tertiary, transitionState, pendingAction) else null
                composer.f0(tertiarySlot)
            }
            val tertiaryHandler = tertiarySlot as TertiaryActionHandler?

            val alternate = colors.inverted
            // colors.inverted picks both the background and the on-surface color that the 0.05f
            // overlay is derived from.
            val background = if (alternate) colors.invertedSurface else colors.surface
            val overlay = if (alternate) d3.s_2.b(0.05f, colors.invertedOnSurface) else d3.s_2.b(0.05f, colors.onSurface)
            val scrimModifier: p_2 = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.b,
                d3.s_2.b(0.5f, d3.s_2.b), j0_2.a
            )

            // Box layout node holding the scrim and the animated content
            val measurePolicy: q0_2 = m1.m.d(w2.c_2.a, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap: m1_2 = composer.l()
            val modifier: p_2 = w2.a_2.c(composer, scrimModifier)
            val nodeFactory: a0_2 = i_2.b
            composer.Y()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            k2.b_2.u(measurePolicy, composer, i_2.e)
            k2.b_2.u(localMap, composer, i_2.d)
            val setCompositeKeyHash: h_2 = i_2.f
            // The key hash is written when composer.S is true or when the stored slot differs from
            // it.
            if (composer.S || composer.K() != compositeKeyHash) {
                unnamed.a_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            k2.b_2.u(modifier, composer, i_2.c)

            var enterSlot = composer.K()
            if (enterSlot == empty) {
                // Enter and exit each keep their own SlideOffsets(10) instance in a slot.
                enterSlot = SlideOffsets(10)
                composer.f0(enterSlot)
            }
            val enter: b0_2 = w_2.c(enterSlot as Function1<*, *>)
            var exitSlot = composer.K()
            if (exitSlot == empty) {
                exitSlot = SlideOffsets(10)
                composer.f0(exitSlot)
            }
            val exit: c0_2 = w_2.d(exitSlot as Function1<*, *>)
            val alignment: w2.h_2 = w2.c_2.v
            // Takes the transition state, an aligned modifier, the enter and exit transitions, and
            // a lambda group keyed 1709192375. That group wraps BannerBody with every constructor
            // value and the three handlers.
            androidx.compose.animation.a_2.b(
                transitionState,
                androidx.compose.foundation.layout.a_2.a.a(w2.m.b, alignment),
                enter,
                exit,
                null,
                g_2.d(
                    1709192375,
                    BannerBody(
                        isLandscape, background, expanded, primaryHandler, header, footer, trailing,
                        overlay, onDismiss, tertiaryHandler, secondaryHandler
                    ),
                    composer
                ),
                composer,
                200064
            )
            composer.p(true)
        } else {
            composer.Q()
        }
        // Unit is returned on both branches.
        return Unit
    }
}
