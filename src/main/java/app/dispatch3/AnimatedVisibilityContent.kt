/*
 * Builds one card's composable body: a rounded, clipped Column whose background color comes from
 * config, holding a top spacer, an optional dismiss icon button, a weighted Box that may show an
 * image, a Box with title and description text, and a row of action buttons. Each layout node is
 * emitted by hand through the SlotComposer with the same sequence: start a reusable node, create
 * or reuse it, then push measure policy, composition locals, compound key hash and modifier.
 * Optional parts sit in replace groups with distinct keys, so the slot table can tell which branch
 * ran in the previous composition. Every start call is balanced by an end call in the same order
 * it was opened.
 */
package app.dispatch3

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.ActionButtons
import app.argcheck.ArgumentChecks
import app.camera.ScreenState
import app.draw.Clipping
import app.dialogs.ItemModel
import app.dimens.Spacing
import app.functions.TriFunction
import app.iconbutton.IconButtons
import app.icons.DrawableIcon
import app.images.ImageComponents
import layout.Arrangements
import app.layoutcore.BoxPolicies
import app.layoutcore.ColumnPolicies
import app.layoutcore.LayoutFlagElement
import app.foundation.Spacers
import app.ui2.Alignments
import app.modifier.ModifierRoot
import app.modifier.ModifierSupport
import app.core6.MutableValueState
import app.runtime.NodeUpdater
import app.runtime.SlotComposer
import app.core6.ComposerDefaults as SlotMarkers
import app.scaling.ContentScaling
import app.shape.RoundedShapes
import app.graphics.RectShapes as BasicShapes
import app.textblocks.TextBlocks
import app.theme.UiKitColors
import app.uinode.NodeSetters
import app.unit.Dimension
import app.viewmodel.IconActionModel
import app.viewmodel.ObservableValue
import unnamed.KeyHashHelper

/**
 * Holds the five values captured for one card; invoke reads these fields but never reassigns them.
 */
class AnimatedVisibilityContent : TriFunction {
    @JvmField
    val config: UiKitColors
    @JvmField
    val content: ItemModel
    @JvmField
    val actions: List<*>
    @JvmField
    val state: ScreenState
    @JvmField
    val visible: MutableValueState

    constructor(config: UiKitColors, content: ItemModel, actions: List<*>, state: ScreenState, visible: MutableValueState) {
        this.config = config
        this.content = content
        this.actions = actions
        this.state = state
        this.visible = visible
    }

    /**
     * Only composerArg is used, cast to SlotComposer; scope and changed are not read, and the
     * result is always Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as SlotComposer
        val horizontal = Spacing.cardHorizontal
        val vertical = Spacing.cardVertical
        val base = ModifierRoot.Empty
        // The layout flag element is added before clipping and the background after it, so the
        // background is drawn inside the RoundedShapes.percent(32) shape.
        val clipped = Clipping.clip(
            ModifierSupport.withLayoutFlag(androidx.compose.foundation.layout.b_2.e(base, horizontal, vertical), LayoutFlagElement(1)),
            RoundedShapes.percent(32)
        )
        // config.useAlternate picks alternateBackground; otherwise the regular background color is
        // used.
        val background = androidx.compose.foundation.a_2.b(
            clipped,
            if (config.useAlternate) config.alternateBackground else config.background,
            BasicShapes.rectangle
        )

        // Column node
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        // The compound key hash, locals and materialized modifier are read before
        // startReusableNode, so they describe the node's position in the current group.
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocals()
        val columnModifier = ModifierSupport.materialize(composer, background)
        val factory = NodeSetters.create
        // This start is closed by the final composer.end(true) at the end of invoke, so every
        // child emitted below lands inside the Column.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.update(columnPolicy, composer, setMeasurePolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.update(columnLocals, composer, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written when the node is first inserted or when the remembered hash
        // differs, so an unchanged position skips the write on recomposition.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            KeyHashHelper.writeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        NodeUpdater.update(columnModifier, composer, setModifier)

        val spacerModifier = androidx.compose.foundation.layout.c_2.i(base, vertical)
        val centerHorizontally = Alignments.centerHorizontally
        Spacers.spacer(composer, spacerModifier.then(HorizontalAlignElement(centerHorizontally)))

        // Both branches open a replace group with its own key and share the single end(false) that
        // follows the if-else, so dropping or adding the dismiss icon replaces that slot group
        // instead of misaligning later ones.
        if (content.dismissIcon != null) {
            composer.startReplaceGroup(1784326302)
            val end = Alignments.end
            // The icon is aligned to the end edge of the Column.
            val iconModifier = androidx.compose.foundation.layout.b_2.h(HorizontalAlignElement(end), 0.0f, 0.0f, vertical, 0.0f, 11)
            composer.startReplaceGroup(-912265061)
            val iconAction = IconActionModel()
            val dismissIcon = content.dismissIcon
            iconAction.icon.set(dismissIcon)
            // The click Runnable is rebuilt only when the content or state instance changed, or
            // when nothing is remembered yet; otherwise the remembered Runnable is reused.
            val inputsChanged = composer.changedInstance(content) or composer.changedInstance(state)
            var onClick = composer.rememberedValue()
            if (inputsChanged || onClick === SlotMarkers.EMPTY) {
                onClick = androidx.fragment.app.e_2(content, state, visible, 1)
                composer.updateRememberedValue(onClick)
            }
            iconAction.onClick = onClick as Runnable
            // Closes the inner replace group opened just above, before IconButtons.render runs in
            // the outer group.
            composer.end(false)
            IconButtons.render(iconAction, iconModifier, Dimension(Spacing.iconSize), true, composer, 3072, 0)
        } else {
            composer.startReplaceGroup(1780004623)
        }
        composer.end(false)

        // Image box
        val weightedBase = androidx.compose.foundation.layout.b_2.h(base, 0.0f, vertical, 0.0f, 0.0f, 13)
        if (!(1.0f > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero")
        }
        val boxModifier = weightedBase.then(LayoutWeightElement(1.0f, false)).then(HorizontalAlignElement(centerHorizontally))
        val topStart = Alignments.topStart
        val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocals()
        val boxMaterialized = ModifierSupport.materialize(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(boxPolicy, composer, setMeasurePolicy)
        NodeUpdater.update(boxLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            KeyHashHelper.writeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        NodeUpdater.update(boxMaterialized, composer, setModifier)
        val artwork = content.artwork
        // An image is drawn only when artwork is a DrawableIcon with a non-null resId; any other
        // artwork leaves the Box empty but still emitted.
        val drawable = if (artwork is DrawableIcon) artwork else null
        val resId = drawable?.resId
        if (resId != null) {
            composer.startReplaceGroup(2139722969)
            val minSize = 0f
            val maxSize = 170f
            // The image modifier is given the limits 0 and 170, built from minSize and maxSize.
            val imageModifier = androidx.compose.foundation.layout.c_2.k(base, minSize, minSize, maxSize, maxSize)
            ImageComponents.image(ImageComponents.painter(resId, composer, 0), content.description, imageModifier, null, ContentScaling.fit, 0.0f, composer, 24960, 104)
        } else {
            composer.startReplaceGroup(2134400393)
        }
        composer.end(false)
        // end(true) closes the image Box node; the preceding end(false) closes the image replace
        // group.
        composer.end(true)

        // Text box
        val textModifier = androidx.compose.foundation.layout.b_2.h(base, 0.0f, 0.0f, 0.0f, Spacing.bottomInset, 7)
        val textPolicy = BoxPolicies.measurePolicy(topStart, false)
        val textKeyHash = composer.compoundKeyHash.hashCode()
        val textLocals = composer.currentLocals()
        val textMaterialized = ModifierSupport.materialize(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(textPolicy, composer, setMeasurePolicy)
        NodeUpdater.update(textLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != textKeyHash) {
            KeyHashHelper.writeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
        }
        NodeUpdater.update(textMaterialized, composer, setModifier)
        val title = content.title as String?
        if (title.isNullOrEmpty() && content.description.isNullOrEmpty()) {
            composer.startReplaceGroup(1856391666)
        } else {
            composer.startReplaceGroup(1862353927)
            val titleText = ObservableValue()
            titleText.set(content.title as String?)
            val description = content.description
            val descriptionText: ObservableValue?
            if (description != null && description.length != 0) {
                descriptionText = ObservableValue()
                descriptionText.set(description)
            } else {
                descriptionText = null
            }
            TextBlocks.titleAndSubtitle(null, titleText, null, descriptionText, null, null, null, composer, 0, 117)
        }
        composer.end(false)
        // Closes the text Box node, so the action buttons become direct children of the Column.
        composer.end(true)

        val actionsModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
        val contentHorizontal = Spacing.contentHorizontal
        // The actions list is rendered last, after the padding built from contentHorizontal and
        // contentBottom is applied to actionsModifier.
        ActionButtons.render(
            androidx.compose.foundation.layout.b_2.h(actionsModifier, contentHorizontal, 0.0f, contentHorizontal, Spacing.contentBottom, 2),
            actions,
            composer,
            0
        )
        // Closes the Column node started at the top; every reusable node opened in invoke is now
        // ended.
        composer.end(true)
        return Unit
    }
}
