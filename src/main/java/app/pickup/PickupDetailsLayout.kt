/*
 * Renders the pickup details form, with kind selecting one of two roles. Kind 0 wraps a surface
 * around a remembered kind-1 instance of this same class, and kind 1 composes the form column. Top
 * to bottom, the column holds a close icon button, the title, an entrance field, a comment field,
 * a weighted spacer and a submit button, with spacers between them. The field texts live in the
 * two MutableValueState objects passed in. Each callback handed to a child is remembered and
 * rebuilt only when something it captures changes. The submit action captures onClose and both
 * states.
 */
package app.pickup

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.android.AndroidResourceImageData
import app.checks.Preconditions
import app.common.StateSetter
import app.composable.ComposableLambdas
import app.core5.ComposeUtils
import app.core6.Composer
import app.core6.ComposerConstants
import app.core6.MutableValueState
import app.core6.NodeUpdater
import app.core4.CommonUtils
import app.foundation.Arrangements
import app.foundation.ColumnPolicies
import app.foundation.Spacers
import app.input.KeyboardConfig
import app.node.NodeOps
import app.style.AppTypography
import app.style.Dimens
import app.submit.SubmitAction
import app.surface.Surfaces
import app.ui.Alignments
import app.ui.ChainMaterializer
import app.ui.ChainRoot
import app.widgets.IconButtons
import app.widgets.IntentAction
import com.google.android.gms.internal.measurement.n4_2
import unnamed.SharedCalls

class PickupDetailsLayout(
    val state: PickupDetailsUiState,
    val onClose: (Any?) -> Unit,
    val entranceState: MutableValueState,
    val commentState: MutableValueState,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The surface's content is the kind-1 instance, built from the same state, handler
                // and field states.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Surfaces.surface(
                        null, null, 0L, null,
                        ComposableLambdas.remember(
                            1295111013,
                            PickupDetailsLayout(state, onClose, entranceState, commentState, 1),
                            composer,
                        ),
                        composer, 12582912, 127,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Every kind other than 0 builds the form column itself.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.b
                    val padding = Dimens.screenPadding
                    val paddedModifier = androidx.compose.foundation.layout.b_2.f(
                        fillWidth, padding, 0.0f, 2,
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ChainMaterializer.PlacementPos(composer, paddedModifier)
                    val factory = NodeOps.nodeFactory
                    // Node creation and its policy, locals, key hash and modifier updates must
                    // come before the children, so that the spacers, button, label and fields land
                    // inside this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.CookieLock(columnPolicy, composer, NodeOps.setMeasurePolicy)
                    NodeUpdater.CookieLock(locals, composer, NodeOps.setLocals)
                    val setHash = NodeOps.setCompositeKeyHash
                    // This comparison reads a remembered slot, like the rememberedValue calls
                    // below. All of them must run unconditionally and in the same order on every
                    // pass, or later reads would pick up the wrong slots.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        SharedCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    NodeUpdater.CookieLock(materialized, composer, NodeOps.setChain)
                    val spacing = Dimens.itemSpacing
                    val root = ChainRoot.EMPTY
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, spacing))
                    // closeButtonIcon must be an AndroidResourceImageData; any other IconResource
                    // fails this cast.
                    val iconRes = (state.closeButtonIcon as AndroidResourceImageData).resId
                    val contentDescription = state.closeButtonContentDescription
                    val closeTag = androidx.compose.ui.platform.a_2.a(root, "closeButton")
                    val handler = this.onClose
                    val handlerChanged = composer.changed(handler)
                    var o2 = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    // The click wrapper is rebuilt when onClose changes, so the button never keeps
                    // calling an outdated handler.
                    if (handlerChanged || o2 === empty) {
                        o2 = IntentAction(handler, 16)
                        composer.updateRememberedValue(o2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButtons.iconButton(
                        iconRes, closeTag, false, false, false, null, contentDescription,
                        o2 as () -> Unit, composer, 48, 60,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, spacing))
                    val title = state.title
                    val titleStyle = AppTypography.titleStyle
                    ComposeUtils.label(
                        title, androidx.compose.ui.platform.a_2.a(root, "title"), 0L, null,
                        titleStyle, 0, 0, composer, 48, 108,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, padding))
                    val s0 = entranceState
                    // The state must hold a String. The field shows that value, and the remembered
                    // setter writes edits back into the same state.
                    val entranceValue = s0.value as String
                    val entranceChanged = composer.changed(s0)
                    var o3 = composer.rememberedValue()
                    // The setter is rebuilt when a different state object is passed, so edits go
                    // to the current holder.
                    if (entranceChanged || o3 === empty) {
                        o3 = StateSetter(s0, 5)
                        composer.updateRememberedValue(o3)
                    }
                    @Suppress("UNCHECKED_CAST")
                    CommonUtils.textField(
                        entranceValue, o3 as (String) -> Unit,
                        androidx.compose.foundation.layout.c_2.b(root, 1.0f), false, state.entranceHint,
                        KeyboardConfig(0, null, 0, 6, 119),
                        null, 0, null, null, null, null, "entranceField", composer, 817889664,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, spacing))
                    val s02 = commentState
                    // The comment field follows the same pattern as the entrance field, with its
                    // own state, hint and setter kind.
                    val commentValue = s02.value as String
                    val commentChanged = composer.changed(s02)
                    var o4 = composer.rememberedValue()
                    if (commentChanged || o4 === empty) {
                        o4 = StateSetter(s02, 6)
                        composer.updateRememberedValue(o4)
                    }
                    @Suppress("UNCHECKED_CAST")
                    CommonUtils.textField(
                        commentValue, o4 as (String) -> Unit,
                        androidx.compose.foundation.layout.c_2.b(root, 1.0f), false, state.commentHint,
                        KeyboardConfig(0, null, 0, 7, 119),
                        null, 0, null, null, null, null, "commentField", composer, 817889664,
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight-1 spacer takes the column's leftover height, which keeps the
                    // fields at the top and pushes the submit button down below the free space.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
                    val submitText = state.submitButtonText
                    val submitTag = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.c_2.b(root, 1.0f), "submitButton",
                    )
                    // Uses or rather than || so that all three changed calls always run and
                    // consume their slots. The action is rebuilt when any of onClose, the entrance
                    // state or the comment state changes.
                    val z = composer.changed(handler) or composer.changed(s0) or composer.changed(s02)
                    var o5 = composer.rememberedValue()
                    if (z || o5 === empty) {
                        o5 = SubmitAction(handler, s0, s02)
                        composer.updateRememberedValue(o5)
                    }
                    @Suppress("UNCHECKED_CAST")
                    n4_2.a(
                        submitText, submitTag, false, false, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f,
                        null, null, null, o5 as () -> Unit, composer, 48, 0, 65532,
                    )
                    // A final spacer adds itemSpacing below the button before the column node
                    // ends.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, spacing))
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
