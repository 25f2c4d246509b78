/*
 * Pushes semantics changes to the registered autofill hosts. updateAutofillState takes a node and
 * its earlier semantics scope, and compares the old and new editable text and focus for each host
 * in listeners. It then reports text presence or value changes to that host's bridge and keeps the
 * host's focusedIds set current. createSession builds a separate session over the same root with a
 * fresh, empty scope.
 */
package app.autofill

import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue

import app.autofillhost.AutofillHost
import app.autofillhost.DataTypes
import app.collections.EntryList
import app.collections.IntKeyedMap
import app.collections.MutableIntKeyedMap
import app.nodes.AccountsPage
import app.text.StyledText

class AutofillNotifier(
    @JvmField val root: AccountsPage,
    @JvmField val rootNode: SemanticsRootNode,
    nodes: MutableIntKeyedMap
) {
    @JvmField
    val nodesById: IntKeyedMap = nodes

    @JvmField
    val listeners: EntryList = EntryList(2)

    fun createSession(): AutofillSession {
        val scope = SemanticsScope()
        return AutofillSession(rootNode, false, root, scope)
    }

    /**
     * Callers pass the scope captured before the change as previous; a null previous counts as no
     * text and no focus.
     */
    fun updateAutofillState(node: AccountsPage, previous: SemanticsScope?) {
        val content = listeners.content
        val size = listeners.size
        for (i in 0 until size) {
            val host = content[i] as AutofillHost
            val focusedIds = host.focusedIds
            val view = host.view
            val bridge = host.bridge
            // Semantics are collected again on each pass through the loop, once for every host.
            val current = node.collectSemantics()
            val id = node.id
            val previousText =
                (previous?.values?.get(SemanticsProperties.EDITABLE_TEXT) as StyledText?)?.text
            val currentText =
                (current?.values?.get(SemanticsProperties.EDITABLE_TEXT) as StyledText?)?.text
            // The texts are compared by reference, so a new instance with the same characters
            // still counts as a change.
            if (previousText !== currentText) {
                // Reaching here with a null previous text means the current text is non-null, so
                // presence is reported as gained.
                if (previousText == null) {
                    bridge.notifyTextPresence(view, id, true)
                } else {
                    if (currentText == null) {
                        bridge.notifyTextPresence(view, id, false)
                    } else {
                        // The new value goes to the AutofillManager only when the node's data type
                        // is TEXT; other types send nothing.
                        val dataType = SemanticsQuery.find(current, SemanticsProperties.DATA_TYPE)
                        val text = currentText.toString()
                        if (dataType == DataTypes.TEXT) {
                            val autofillValue = AutofillValue.forText(text)
                            (bridge.manager as AutofillManager).notifyValueChanged(view, id, autofillValue)
                        }
                    }
                }
            }
            // Focus is judged by whether the FOCUSED key is present, not by its value.
            val wasFocused = previous?.values?.containsKey(SemanticsProperties.FOCUSED) ?: false
            val isFocused = current?.values?.containsKey(SemanticsProperties.FOCUSED) ?: false
            if (wasFocused != isFocused) {
                if (isFocused) {
                    // An id is added only on a gain and removed only on a loss, so an unchanged
                    // focus leaves focusedIds as it is.
                    focusedIds.add(id)
                } else {
                    focusedIds.remove(id)
                }
            }
        }
    }
}
