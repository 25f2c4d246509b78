/*
 * Builds one item row inside a constraint layout: a header box, an image and a content column,
 * each placed by its own constraint reference. The header and content placement blocks are shared
 * values, while the image block is built from the header and content references. The header, image
 * and subtitle read from the FullscreenDialogState item, and the subtitle colour comes from
 * customPalette. Composer calls must stay paired and in a fixed order. Each startReusableNode or
 * startReplaceGroup is closed by an end, and each rememberedValue is read in the same sequence on
 * every pass.
 */
package app.dispatch3

import actions.HeaderClick
import app.core6.ComposeUtils
import app.core6.Composer
import app.core6.ComposerDefaults
import app.core6.MutableValueState
import app.dialogs.FullscreenDialogState
import app.theme.UiKitColors
import app.ui.theme.AppTypography
import app.ui.theme.Dimens
import buttons.ActionButtons
import components.ItemHeaders
import constraintlayout.ConstrainAsModifier
import constraintlayout.ConstraintLayoutScope
import layout.Arrangements
import containers.Boxes
import containers.Columns
import icons.ModelIcon
import icons.SizedIcon
import images.Images
import kotlin.jvm.internal.Lambda
import layout.ContentScales
import material.Texts
import app.node.NodeUpdaters as UiNodes
import refs.ReferenceHolder
import resources.ResourceIcon
import style.TextAlign
import app.ui2.Alignments
import app.ui2.ModifierMaterializer
import app.chain.Chain as Modifiers
import unnamed.KeyHashes

/**
 * Composable body that takes two arguments, a Composer and a changed mask, and runs against a
 * constraint layout scope that it is given rather than one it creates.
 */
class ItemRowContent(
    val listState: MutableValueState<Unit>,
    val slot: ConstraintLayoutScope,
    val onItemHeightCallback: () -> Any?,
    val item: FullscreenDialogState,
    val customPalette: UiKitColors
) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the whole body is
        // skipped. For example, changed = 6 gives 6 and 3 = 2, so the body is skipped if the
        // composer is skipping, while changed = 0 always runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        listState.value = Unit
        val scope = slot
        // The scope's task list and helperId are reset before any reference is created in this
        // pass.
        scope.scopeState.tasks.clear()
        scope.helperId = 0
        composer.startReplaceGroup(1378903365)
        var holder = scope.referenceHolder
        // The ReferenceHolder is created once per scope and then reused on later passes.
        if (holder == null) {
            holder = ReferenceHolder(scope)
            scope.referenceHolder = holder
        }
        // The three references are created in a fixed order: content, header, image.
        val refScope = holder.scope as ConstraintLayoutScope
        val contentRef = refScope.createRef()
        val headerRef = refScope.createRef()
        val imageRef = refScope.createRef()

        val empty = ComposerDefaults.empty
        var headerBlock = composer.rememberedValue()
        // ComposerDefaults.empty marks a slot that has not been filled yet, so the shared header
        // block is stored only on the first pass.
        if (headerBlock === empty) {
            headerBlock = ConstrainBlocks.headerBlock
            composer.updateRememberedValue(headerBlock)
        }
        val headerModifier = ConstrainAsModifier(headerRef, headerBlock as (Any?) -> Unit)

        // Header box node
        val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = ModifierMaterializer.materialize(composer, headerModifier)
        val nodeFactory = UiNodes.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodes.setMeasurePolicy
        ComposeUtils.setNodeValue(boxPolicy, composer, setMeasurePolicy)
        val setLocalMap = UiNodes.setLocalMap
        ComposeUtils.setNodeValue(boxLocals, composer, setLocalMap)
        val setKeyHash = UiNodes.setKeyHash
        // The key hash is written only on insert or when it differs from the stored one, so an
        // unchanged node is left alone.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = UiNodes.setModifier
        ComposeUtils.setNodeValue(boxModifier, composer, setModifier)

        val state = item
        val badgeIcon = state.badgeIcon
        // The badge resource id is null when the state has no badge icon.
        val badgeResId: Int? = badgeIcon?.resId
        val headerClickChanged = composer.changedInstance(state)
        var headerClick = composer.rememberedValue()
        // The click handler is rebuilt only when a different state instance arrives or the slot is
        // still empty.
        if (headerClickChanged || headerClick === empty) {
            headerClick = HeaderClick(state, 2)
            composer.updateRememberedValue(headerClick)
        }
        // A null title is passed to the header as an empty string.
        val title = state.title as String?
        ItemHeaders.itemHeader(
            null,
            badgeResId,
            headerClick as () -> Any?,
            null,
            null,
            title ?: "",
            state.contentDescription,
            null,
            composer,
            0
        )
        // Closes the header box node opened by startReusableNode.
        composer.end(true)

        // The non-short-circuit or runs both changed calls on every pass, so the composer sees the
        // same number of calls whether or not the header reference changed.
        val imageRefsChanged = composer.changed(headerRef) or composer.changed(contentRef)
        var imageBlock = composer.rememberedValue()
        if (imageRefsChanged || imageBlock === empty) {
            imageBlock = RelativeConstrainBlock(0, headerRef, contentRef)
            composer.updateRememberedValue(imageBlock)
        }
        val imageModifier = ConstrainAsModifier(imageRef, imageBlock as (Any?) -> Unit)
        val icon = state.icon
        val imageScale = ContentScales.crop
        // The branch is chosen by icon type, and each branch has its own group key. ResourceIcon
        // loads a painter from its resId. ModelIcon passes icon.model. SizedIcon passes
        // icon.model(300) to the same call. Any other icon, including null, opens and closes an
        // empty group, so the group structure stays consistent.
        if (icon is ResourceIcon) {
            composer.startReplaceGroup(1379851251)
            Images.image(
                Images.painterResource(icon.resId, composer, 0),
                state.contentDescription,
                imageModifier,
                null,
                imageScale,
                0.0f,
                composer,
                24576,
                104
            )
            composer.end(false)
        } else if (icon is ModelIcon) {
            composer.startReplaceGroup(460162118)
            android.support.v4.media.session.a_2.a(
                icon.model,
                imageModifier,
                imageScale,
                state.contentDescription,
                null,
                null,
                composer,
                384,
                48
            )
            composer.end(false)
        } else if (icon is SizedIcon) {
            composer.startReplaceGroup(460170958)
            android.support.v4.media.session.a_2.a(
                icon.model(300),
                imageModifier,
                imageScale,
                state.contentDescription,
                null,
                null,
                composer,
                384,
                48
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1380655236)
            composer.end(false)
        }

        // Content column node
        val spacing = Dimens.spacing
        val arrangement = Arrangements.spacedBy(spacing)
        val baseModifier = Modifiers.empty
        val fullWidth = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f)
        val horizontalPadding = Dimens.horizontalPadding
        val padded = androidx.compose.foundation.layout.b_2.h(
            fullWidth,
            horizontalPadding,
            0.0f,
            horizontalPadding,
            Dimens.bottomPadding,
            2
        )
        // The content placement block is a shared value stored once, like the header block.
        var contentBlock = composer.rememberedValue()
        if (contentBlock === empty) {
            contentBlock = ConstrainBlocks.contentBlock
            composer.updateRememberedValue(contentBlock)
        }
        // The padding modifiers come first and the constraint modifier is chained after them.
        val columnModifier = padded.then(ConstrainAsModifier(contentRef, contentBlock as (Any?) -> Unit))
        val columnPolicy = Columns.measurePolicy(arrangement, Alignments.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val materializedColumn = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeUtils.setNodeValue(columnPolicy, composer, setMeasurePolicy)
        ComposeUtils.setNodeValue(columnLocals, composer, setLocalMap)
        // The same insert-or-changed rule used for the header box applies here to the column's key
        // hash.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        ComposeUtils.setNodeValue(materializedColumn, composer, setModifier)

        val subtitle = state.subtitle
        // The subtitle is drawn only when it is neither null nor empty. Otherwise a group with a
        // different key is opened, and the single end below closes whichever group was started.
        if (!subtitle.isNullOrEmpty()) {
            composer.startReplaceGroup(-1975004592)
            val subtitleModifier = androidx.compose.foundation.layout.b_2.f(
                androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
                spacing,
                0.0f,
                2
            )
            val textStyle = AppTypography.bodySmall
            val colors = customPalette
            // The palette's isDark flag picks subtitleDark over subtitle.
            val color = if (colors.isDark) colors.subtitleDark else colors.subtitle
            val textAlign = TextAlign(3)
            Texts.text(
                subtitle,
                subtitleModifier,
                color,
                0L,
                0L,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                composer,
                0,
                0,
                65016
            )
        } else {
            composer.startReplaceGroup(-1979723908)
        }
        composer.end(false)
        // The action row is always added, even when there is no subtitle.
        ActionButtons.actionRow(
            androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
            state.actions as ArrayList<*>,
            composer,
            6
        )
        // This first end closes the column node, and the second end closes the replace group
        // opened at the start of the layout.
        composer.end(true)
        composer.end(false)
    }
}
