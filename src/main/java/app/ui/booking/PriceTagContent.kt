/*
 * Draws a small circular badge with a "×" glyph centered in a box. The box modifier starts from
 * the empty modifier, is clipped to a circle, and is then passed with settings and a rectangle
 * shape to a_2.b. viewModel picks only the glyph color: kind 0 always uses technical1, while any
 * other value uses technical10 in dark theme and technical8 otherwise. Apart from that the two
 * branches are identical, so a layout change has to be made in both.
 */
package app.ui.booking

import app.core6.ComposeUtils
import app.core6.Composer
import app.draw.Clipping
import app.font.FontWeights
import app.graphics.RectShapes
import app.node.NodeUpdaters
import app.shape.Shapes
import app.style.TagKeyProvider
import app.text.TextStyle
import app.theme.UiKitColors
import app.ui.theme.ThemedSurface
import app.ui2.Alignments
import app.chain.ModifierFactory
import app.ui2.ModifierMaterializer
import kotlin.Unit
import kotlin.jvm.functions.Function2
import layout.BoxLayout
import unnamed.MenuKt

/**
 * settings goes to a_2.b with the rectangle shape, and hapticFeedback supplies the glyph colors.
 * Any viewModel other than 0 takes the theme-aware branch.
 */
class PriceTagContent(
    val settings: Long,
    val hapticFeedback: UiKitColors,
    val viewModel: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Both branches cast the arguments to Composer and Int, throwing ClassCastException otherwise,
     * and both return Unit.
     */
    override fun invoke(composer1: Any?, changedArg: Any?): Any? {
        when (viewModel) {
            0 -> {
                val composer = composer1 as Composer
                val changed = changedArg as Int
                // The body is skipped through skipToGroupEnd when shouldExecute returns false. The
                // second argument is false only when changed and 3 equals 2.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The 20f value and the circle clip are applied before a_2.b. The result of
                    // a_2.b, despite being named color, is the modifier materialized for the box.
                    val modifier = Clipping.clip(
                        androidx.compose.foundation.layout.c_2.i(ModifierFactory.empty, 20f),
                        Shapes.circle
                    )
                    val shape = RectShapes.rectangle
                    val color = androidx.compose.foundation.a_2.b(modifier, settings, shape)
                    // The box centers its only child, so the glyph sits in the middle of the
                    // circle.
                    val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.center, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, color)
                    val factory = NodeUpdaters.nodeFactory
                    composer.startReusableNode()
                    // A node is created only on insertion; otherwise the existing node is reused
                    // and updated with the new policy, locals and modifier.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(measurePolicy, composer, NodeUpdaters.setMeasurePolicy)
                    ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is stored only when inserting or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        MenuKt.of(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
                    // The font size 16 and line height 20 both pass through d_2.E before going
                    // into the style.
                    val fontSize = com.bumptech.glide.d_2.E(16)
                    val lineHeight = com.bumptech.glide.d_2.E(20)
                    val weight = FontWeights.emphasis
                    val textColor = hapticFeedback.technical1
                    // The style is built from textColor, fontSize, the emphasis weight and
                    // lineHeight. This is the only place where the two branches differ, through
                    // textColor.
                    val style = TextStyle(textColor, fontSize, weight, null, 0L, 0, lineHeight, null, 16646136)
                    // The glyph is a fixed string and is passed the same arguments in both
                    // branches; only the style changes.
                    ThemedSurface.text(
                        "×",
                        null,
                        0L,
                        0L,
                        0L,
                        TagKeyProvider(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        6,
                        0,
                        65022
                    )
                    // Ends the box node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composer1 as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = Clipping.clip(
                        androidx.compose.foundation.layout.c_2.i(ModifierFactory.empty, 20f),
                        Shapes.circle
                    )
                    val shape = RectShapes.rectangle
                    val color = androidx.compose.foundation.a_2.b(modifier, settings, shape)
                    val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.center, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, color)
                    val factory = NodeUpdaters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(measurePolicy, composer, NodeUpdaters.setMeasurePolicy)
                    ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        MenuKt.of(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
                    val fontSize = com.bumptech.glide.d_2.E(16)
                    val lineHeight = com.bumptech.glide.d_2.E(20)
                    val weight = FontWeights.emphasis
                    // Theme-aware variant: technical10 in dark theme and technical8 in light,
                    // while the box still gets settings through a_2.b.
                    val textColor = if (hapticFeedback.isDarkTheme) hapticFeedback.technical10 else hapticFeedback.technical8
                    val style = TextStyle(textColor, fontSize, weight, null, 0L, 0, lineHeight, null, 16646136)
                    ThemedSurface.text(
                        "×",
                        null,
                        0L,
                        0L,
                        0L,
                        TagKeyProvider(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        6,
                        0,
                        65022
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
