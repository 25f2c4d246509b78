/*
 * Draws an item menu in one of two modes, chosen by which constructor built the object. Mode 0
 * keeps a VisibilityState that starts false and a selected state that starts null. It launches two
 * effects on them and wraps every DialogButton click in a DismissingClick that shares those two
 * states. It then draws a half-transparent black scrim holding the animated MenuSheetContent. Mode
 * 1 passes the item straight to Images.itemMenu.
 */
package app.dispatch3

import animation.Transitions
import app.core6.ComposeUtils
import app.core6.Composer
import app.core6.ComposerDefaults
import app.core6.MutableValueState
import app.dialogs.DialogButton
import app.dialogs.ItemModel
import app.theme.UiKitColors
import app.theme.UiKitColorsLocal
import app.lambdas.ComposableLambdas
import containers.Boxes
import graphics.Colors
import app.graphics.RectShapes as Shapes
import images.Images
import motion.SlideOffset
import app.node.NodeUpdaters as UiNodes
import transition.VisibilityState
import app.ui2.Alignments
import app.ui2.ModifierMaterializer
import app.chain.Chain as Modifiers
import unnamed.KeyHashes

class MenuContent : (Composer, Int) -> Unit {
    /**
     * The one-argument constructor sets variant to 0 and the two-argument constructor sets it to
     * 1.
     */
    val variant: Int
    val item: ItemModel

    constructor(item: ItemModel) {
        variant = 0
        this.item = item
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When shouldExecute returns false the body is skipped and the group end is jumped
                // to.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val palette = composer.consume(UiKitColorsLocal.local) as UiKitColors
                    val empty = ComposerDefaults.empty
                    // Both states are stored once and then read back on later passes. Their slots
                    // are read in this order every time.
                    var visibilityValue = composer.rememberedValue()
                    if (visibilityValue === empty) {
                        visibilityValue = VisibilityState(false)
                        composer.updateRememberedValue(visibilityValue)
                    }
                    val visibility = visibilityValue as VisibilityState
                    var selectedValue = composer.rememberedValue()
                    if (selectedValue === empty) {
                        selectedValue = ComposeUtils.mutableStateOf(null)
                        composer.updateRememberedValue(selectedValue)
                    }
                    val selected = selectedValue as MutableValueState<Any?>

                    // The show effect is rebuilt when a new visibility instance arrives, and it is
                    // launched with the constant key Unit.
                    val showChanged = composer.changedInstance(visibility)
                    var showEffect = composer.rememberedValue()
                    if (showChanged || showEffect === empty) {
                        showEffect = ShowMenuEffect(visibility, null, 0)
                        composer.updateRememberedValue(showEffect)
                    }
                    ComposeUtils.launchedEffect(Unit, composer, showEffect as Function2<Any?, Any?, Any?>)

                    // The state effect is launched with currentState as its key, read just before,
                    // so the key follows the menu's current visibility state.
                    val currentState = visibility.currentState
                    val stateChanged = composer.changedInstance(visibility)
                    var stateEffect = composer.rememberedValue()
                    if (stateChanged || stateEffect === empty) {
                        stateEffect = MenuStateEffect(visibility, selected, null, 0)
                        composer.updateRememberedValue(stateEffect)
                    }
                    ComposeUtils.launchedEffect(currentState, composer, stateEffect as Function2<Any?, Any?, Any?>)

                    val menu = item
                    val buttonsChanged = composer.changed(menu.buttons as ArrayList<*>)
                    var buttonsValue = composer.rememberedValue()
                    // The wrapped list is rebuilt only when the button list changes or the slot is
                    // still empty. Otherwise the stored copy is reused.
                    if (buttonsChanged || buttonsValue === empty) {
                        // Wrap each button's click so it also drives the menu state
                        val source = menu.buttons as ArrayList<DialogButton>
                        val wrapped = ArrayList<DialogButton>(source.size)
                        for (button in source) {
                            // Each wrapper gets the original button plus both shared states.
                            // Label, enabled, selected and the icons are copied unchanged.
                            val onClick = DismissingClick(button, visibility, selected, 0)
                            wrapped.add(
                                DialogButton(
                                    button.label,
                                    onClick,
                                    button.enabled,
                                    button.selected,
                                    button.icon,
                                    button.trailingIcon
                                )
                            )
                        }
                        // toList stores a separate list rather than the ArrayList that is still
                        // being filled.
                        buttonsValue = wrapped.toList()
                        composer.updateRememberedValue(buttonsValue)
                    }
                    val buttons = buttonsValue as List<*>

                    // Scrim box node
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.b,
                        Colors.withAlpha(0.5f, Colors.black),
                        Shapes.rectangle
                    )
                    val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, backgroundModifier)
                    val nodeFactory = UiNodes.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(boxPolicy, composer, UiNodes.setMeasurePolicy)
                    ComposeUtils.setNodeValue(locals, composer, UiNodes.setLocalMap)
                    val setKeyHash = UiNodes.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(materialized, composer, UiNodes.setModifier)

                    // Enter and exit each keep their own remembered SlideOffset, built with the
                    // same argument, in separate slots.
                    var enterOffset = composer.rememberedValue()
                    if (enterOffset === empty) {
                        enterOffset = SlideOffset(3)
                        composer.updateRememberedValue(enterOffset)
                    }
                    val enter = Transitions.slideIn(enterOffset as (Any?) -> Any?)
                    var exitOffset = composer.rememberedValue()
                    if (exitOffset === empty) {
                        exitOffset = SlideOffset(3)
                        composer.updateRememberedValue(exitOffset)
                    }
                    val exit = Transitions.slideOut(exitOffset as (Any?) -> Any?)
                    val alignment = Alignments.center
                    // Receives the shared visibility, the slide-in and slide-out transitions, and
                    // a remembered MenuSheetContent built from the palette, the menu, the wrapped
                    // buttons and both states.
                    androidx.compose.animation.a_2.b(
                        visibility,
                        androidx.compose.foundation.layout.a_2.a.a(Modifiers.empty, alignment),
                        enter,
                        exit,
                        null,
                        ComposableLambdas.rememberLambda(
                            -791570947,
                            MenuSheetContent(palette, menu, buttons, visibility, selected),
                            composer
                        ),
                        composer,
                        200064
                    )
                    // Closes the scrim box node opened above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The changed flags passed on come from updateChangedFlags(1), not from this
                // call's changed argument.
                val updatedChanged = ComposeUtils.updateChangedFlags(1)
                Images.itemMenu(item, composer, updatedChanged)
            }
        }
    }

    /**
     * The group argument only selects this constructor and is not stored.
     */
    constructor(item: ItemModel, group: Int) {
        variant = 1
        this.item = item
    }
}
