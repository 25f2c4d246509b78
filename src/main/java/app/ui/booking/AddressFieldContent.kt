/*
 * Renders an address field as a column: a clickable row with an optional leading icon, the
 * single-line address text and a chevron, followed by a divider and a second row with a subtitle
 * label and an input field, but only when a suggestion is present. All values come from the
 * constructor, so each instance is a fixed snapshot of one field that a composer invokes as a
 * two-argument content lambda. Every layout node is emitted in the same order: compute the measure
 * policy, key hash, composition locals and materialized modifier, start a reusable node, create or
 * reuse it, push those values, emit the children, then end the node. textColor is shared by both
 * rows, the chevron tint and the input field.
 */
package app.ui.booking

import app.core6.ComposeUtils
import app.core6.Composer
import app.core6.StateValue
import app.decode.Dimens
import app.decode.TextStyleSet
import app.events2.EventChannel
import app.form.FieldIcons
import app.form.FieldSuggestion
import app.form.FieldText
import app.form.OptionalAction
import app.graphics.ColorValues
import app.input.InputFields
import app.node.NodeUpdaters
import app.res.ComposeComposer
import app.text.TextStyle
import app.ui.theme.Dividers
import app.ui.theme.ThemeDefaults
import app.ui2.Alignments
import app.chain.ModifierFactory
import app.ui2.ModifierMaterializer
import app.widgets.Labels
import com.taxif.passenger.R
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import layout.Arrangements
import app.layoutcore.ColumnPolicies as ColumnLayout
import layout.RowLayout
import layout.RowWeights
import app.foundation.Spacers
import unnamed.MenuKt

/**
 * enabled gates both the row click and the input field, and state supplies the click action.
 * suggestion decides whether the lower row exists and is also the input field's first argument.
 * textState and subtitleState are cast to String when invoked, and focusedState to Boolean.
 */
class AddressFieldContent(
    val enabled: Boolean,
    val state: OptionalAction,
    val suggestion: FieldSuggestion?,
    val dividerColor: Long,
    val iconState: FieldIcons,
    val textState: FieldText,
    val textColor: Long,
    val subtitleState: FieldText,
    val trailingIcon: EventChannel,
    val shape: Long,
    val isEditable: Boolean,
    val onValueChange: Function1<*, *>,
    val focusedState: StateValue
) : Function2<Any?, Any?, Any?> {

    /**
     * composer1 must be a Composer and changedArg an Int, or the casts throw ClassCastException;
     * the result is always Unit.
     */
    override fun invoke(composer1: Any?, changedArg: Any?): Any? {
        val composer = composer1 as Composer
        val changed = changedArg as Int
        // The second argument is false only when the low two bits of changed equal 2, for example
        // changed = 2 or 6. When shouldExecute returns false, the whole column is skipped through
        // skipToGroupEnd.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The outer column stacks its children from the top with start alignment. Its node
            // uses the empty modifier, so the rows carry all sizing and padding.
            val linearGradient = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val identityHashCode = composer.compositeKeyHash.hashCode()
            val pendingStart = composer.currentCompositionLocalMap()
            val base = ModifierFactory.empty
            val mapToResult = ModifierMaterializer.materialize(composer, base)
            val factory = NodeUpdaters.nodeFactory
            // A fresh node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and only the update calls below change it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
            ComposeUtils.update(linearGradient, composer, setMeasurePolicy)
            val setLocalMap = NodeUpdaters.setLocalMap
            ComposeUtils.update(pendingStart, composer, setLocalMap)
            val setKeyHash = NodeUpdaters.setKeyHash
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash, so an unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != identityHashCode) {
                MenuKt.of(identityHashCode, composer, identityHashCode, setKeyHash)
            }
            val setModifier = NodeUpdaters.setModifier
            ComposeUtils.update(mapToResult, composer, setModifier)

            // Clickable row: leading icon, address text and chevron.
            val modifier1 = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
            // The click action from state and the enabled flag are both passed into the row's
            // modifier chain, so the row's click handling follows the two of them.
            val onClick = state.action()
            val registerDevice = androidx.compose.foundation.a_2.d(modifier1, enabled, null, onClick, 14)
            val horizontalPadding = Dimens.padding
            val modifier2 = androidx.compose.foundation.layout.b_2.e(registerDevice, horizontalPadding, horizontalPadding)
            val alignment = Alignments.centerVertically
            val arrangement = Arrangements.start
            // The row centers its children vertically and packs them from the start.
            val linearGradient1 = RowLayout.measurePolicy(arrangement, alignment, composer, 54)
            val hashCode1 = composer.compositeKeyHash.hashCode()
            val pendingStart1 = composer.currentCompositionLocalMap()
            val mapToResult1 = ModifierMaterializer.materialize(composer, modifier2)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(linearGradient1, composer, setMeasurePolicy)
            ComposeUtils.update(pendingStart1, composer, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != hashCode1) {
                MenuKt.of(hashCode1, composer, hashCode1, setKeyHash)
            }
            ComposeUtils.update(mapToResult1, composer, setModifier)
            val icons = iconState
            // primaryIcon wins over secondaryIcon: with primary 5 and secondary 7, only 5 is
            // drawn; with primary null and secondary 7, 7 is drawn. When both are null nothing is
            // drawn, but an empty replace group is still opened and closed.
            val value = icons.primaryIcon().value as Int?
            val value1 = icons.secondaryIcon().value as Int?
            if (value != null) {
                // Each icon case has its own group key, so switching between primary, secondary
                // and no icon replaces the group rather than updating it in place.
                composer.startReplaceGroup(135021244)
                ThemeDefaults.icon(
                    ComposeComposer.painter(value, composer, 0),
                    null,
                    androidx.compose.foundation.layout.c_2.j(base, 24f, 18f),
                    ColorValues.noTint,
                    composer,
                    3504,
                    0
                )
                composer.end(false)
            } else {
                if (value1 != null) {
                    composer.startReplaceGroup(135394546)
                    ThemeDefaults.icon(
                        ComposeComposer.painter(value1, composer, 0),
                        null,
                        androidx.compose.foundation.layout.c_2.j(base, 24f, 18f),
                        ColorValues.noTint,
                        composer,
                        3504,
                        0
                    )
                } else {
                    composer.startReplaceGroup(129480304)
                }
                // Closes whichever of the two inner groups was started, so the secondary and empty
                // cases share one end call.
                composer.end(false)
            }
            val spacing = Dimens.spacing
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(base, spacing))
            // The value is cast to String, so a null or non-String value throws here.
            val text = textState.text.value as String
            val style = TextStyleSet.body
            val themedSurface0 = RowWeights.fill()
            val color = textColor
            // The address label takes the remaining row width through RowWeights.fill, and the
            // same color later tints the chevron.
            Labels.label(text, themedSurface0, color, null, style, 1, 2, composer, 1794048, 8)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(base, spacing))
            val painter = ComposeComposer.painter(R.drawable.ic_chevron, composer, 0)
            val modifier3 = androidx.compose.foundation.layout.c_2.i(base, 20f)
            ThemeDefaults.icon(painter, null, modifier3, color, composer, 432, 0)
            // Closes the clickable row node before the optional suggestion section, which becomes
            // a sibling of the row inside the column.
            composer.end(true)

            // suggestion is the switch for the second row. When it is null, only an empty replace
            // group is emitted in its place.
            val onClick1 = suggestion
            if (onClick1 != null) {
                composer.startReplaceGroup(-1568895615)
                val modifier4 = androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(base, 1.0f), 1f),
                    horizontalPadding,
                    0.0f,
                    2
                )
                // The divider is the only element drawn with dividerColor; everything else in this
                // content uses textColor.
                Dividers.divider(modifier4, 0.0f, dividerColor, composer, 6)
                val fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                val modifier5 = androidx.compose.foundation.layout.b_2.e(fullWidth, horizontalPadding, horizontalPadding)
                val linearGradient2 = RowLayout.measurePolicy(arrangement, alignment, composer, 48)
                val i2 = composer.compositeKeyHash.hashCode()
                val pendingStart2 = composer.currentCompositionLocalMap()
                val mapToResult2 = ModifierMaterializer.materialize(composer, modifier5)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.update(linearGradient2, composer, setMeasurePolicy)
                ComposeUtils.update(pendingStart2, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != i2) {
                    MenuKt.of(i2, composer, i2, setKeyHash)
                }
                ComposeUtils.update(mapToResult2, composer, setModifier)
                val text1 = subtitleState.text.value as String
                Labels.label(text1, null, color, null, style, 0, 0, composer, 24576, 106)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(base, Dimens.smallSpacing))
                // The input field gets a copy of the body style with textColor applied, and it
                // receives the unmodified body style as a separate argument as well.
                val systemisdark = TextStyle.copyOf(
                    style,
                    color,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    16777214
                )
                // focusedState's value must be a Boolean; it is passed to the input field
                // alongside isEditable.
                val enabled2 = focusedState.value() as Boolean
                val themedSurface4 = RowWeights.fill()
                InputFields.inputField(
                    onClick1,
                    enabled,
                    trailingIcon,
                    systemisdark,
                    style,
                    shape,
                    color,
                    enabled2,
                    isEditable,
                    themedSurface4,
                    onValueChange,
                    composer,
                    24960
                )
                // Closes the suggestion row node. The next two end calls close the replace group
                // opened in either branch, then the outer column node.
                composer.end(true)
            } else {
                composer.startReplaceGroup(-1576042572)
            }
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
