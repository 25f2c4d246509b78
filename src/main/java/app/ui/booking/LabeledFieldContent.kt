/*
 * Provides two content lambdas, chosen by viewModel, each taking a receiver, a Composer and change
 * flags. Kind 0 decorates a text field: it places a placeholder label in a top-start box when the
 * field's text is empty, then draws the inner text field passed as the receiver. Kind 1 draws a
 * padded label from a derived state value and switches its color to accentNegative while the
 * suggestion field reports a non-empty error.
 */
package app.ui.booking

import app.animation.VisibilityScope
import app.core6.ComposeUtils
import app.core6.Composer
import app.core6.DerivedState
import app.core6.SnapshotState
import app.decode.TextStyleSet
import app.form.FieldSuggestion
import app.functions.ContentLambda
import app.node.NodeUpdaters
import app.text.TextStyle
import app.textinput.TextFieldScope
import app.theme.UiKitColors
import app.ui.theme.ThemedSurface
import app.ui2.Alignments
import app.chain.ModifierFactory
import app.ui2.ModifierMaterializer
import app.widgets.Labels
import kotlin.Unit
import kotlin.jvm.functions.Function2
import layout.BoxLayout
import unnamed.MenuKt

class LabeledFieldContent : ContentLambda {
    /**
     * Set by the constructor, 1 for the DerivedState form and 0 for the TextFieldScope form;
     * invoke branches on it. settings is the placeholder color in kind 0 and the non-error label
     * color in kind 1.
     */
    val viewModel: Int
    val hapticFeedback: Any?
    val isReady: Any?
    val launcher: Any?
    val settings: Long

    constructor(hapticFeedback: DerivedState, isReady: FieldSuggestion, launcher: UiKitColors, settings: Long) {
        viewModel = 1
        this.hapticFeedback = hapticFeedback
        this.isReady = isReady
        this.launcher = launcher
        this.settings = settings
    }

    constructor(hapticFeedback: TextFieldScope, isReady: String, settings: Long, launcher: TextStyle) {
        viewModel = 0
        this.hapticFeedback = hapticFeedback
        this.isReady = isReady
        this.settings = settings
        this.launcher = launcher
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (viewModel) {
            0 -> {
                val scope = hapticFeedback as TextFieldScope
                val label = isReady as String
                val baseStyle = launcher as TextStyle
                val innerTextField = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as Composer
                val flags = changedArg as Int
                // When neither bit 2 nor bit 4 is set, the caller gave no change info for
                // innerTextField, so it is compared here. flags = 0 becomes 4 if it changed and 2
                // if not; flags with either bit already set pass through unchanged.
                val adjustedFlags = if ((flags and 6) == 0) flags or (if (composer.changed(innerTextField)) 4 else 2) else flags
                // The second argument is false only when adjustedFlags and 19 equals 18. For
                // example, 18 may be skipped, while 20 gives 16 and passes true.
                if (composer.shouldExecute(adjustedFlags and 1, (adjustedFlags and 19) != 18)) {
                    val contentScope = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false)
                    val compositeKeyHash = composer.compositeKeyHash.hashCode()
                    val pendingStart = composer.currentCompositionLocalMap()
                    val boxAlignModifier = ModifierMaterializer.materialize(composer, ModifierFactory.empty)
                    val factory = NodeUpdaters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(contentScope, composer, NodeUpdaters.setMeasurePolicy)
                    ComposeUtils.update(pendingStart, composer, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        MenuKt.of(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeUtils.update(boxAlignModifier, composer, NodeUpdaters.setModifier)
                    val internalState = scope.content
                    // Emptiness is judged from the length of scope.content's text, not from the
                    // label.
                    val length = internalState.text.length
                    // Placeholder is only shown while the field is empty.
                    if (length == 0) {
                        composer.startReplaceGroup(-1971365486)
                        Labels.label(label, null, settings, null, baseStyle, 1, 2, composer, 1769472, 10)
                    } else {
                        composer.startReplaceGroup(-1986395681)
                    }
                    composer.end(false)
                    // The inner text field is emitted after the placeholder inside the same box,
                    // and only the bits of adjustedFlags within 14 are passed on.
                    innerTextField.invoke(composer, adjustedFlags and 14)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val stateValue = hapticFeedback as DerivedState
                val field = isReady as FieldSuggestion
                val colors = launcher as UiKitColors
                receiver as VisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                // A null state value becomes an empty label rather than skipping the text.
                val value = stateValue.value as String?
                val label = value ?: ""
                val baseStyle = TextStyleSet.label
                // Both null and empty error text count as no error: an error of "" keeps the
                // settings color, while "Required" switches to accentNegative.
                val error = (field.errorText() as SnapshotState).value as CharSequence?
                val cursorColor = if (error != null && error.length != 0) {
                    colors.accentNegative
                } else {
                    settings
                }
                val padding = 16f
                val errorModifier = androidx.compose.foundation.layout.b_2.h(ModifierFactory.empty, padding, 8f, padding, 0.0f, 8)
                ThemedSurface.text(
                    label,
                    errorModifier,
                    cursorColor,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    baseStyle,
                    composer,
                    48,
                    1572864,
                    65528
                )
                return Unit
            }
        }
    }
}
