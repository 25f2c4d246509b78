/*
 * Runs one of three bodies around the wrapped block, picked by kind. Kind 0 is the entry Compose
 * content: it wraps a kind 1 instance in the theme. Kind 1 emits one layout node, sets its
 * modifier, measure policy, density and key, and then lets block compose its children inside that
 * node. Any other kind treats block as producing a list and checks each item against the scope's
 * cache value provider before returning a copy.
 */
package app.ui.layout

import chain.Alignments
import app.chain.Chain
import app.chain.ModifierFactory
import app.runtime.RuntimeSupport
import elements.ToolbarRightButton
import app.core6.ComposeScope
import app.core6.ComposeUtils
import node.NodeFactory
import runtime.NodeComposer
import runtime.Updaters
import saveable.RenderScope
import app.theme.ThemeHost
import unnamed.ComposerSupport

class ComposeContent(
    val kind: Int,
    val block: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = receiver as NodeComposer
                val changed = changedArg as Int
                // The second argument is false only when (changed and 3) equals 2; when skipping
                // returns false the whole group is skipped.
                if (composer.skipping(changed and 1, changed and 3 != 2)) {
                    ThemeHost.wrapWithTheme(
                        RuntimeSupport.invokeComposable(-889851, ComposeContent(1, block), composer), composer, 6
                    )
                } else composer.skipToGroupEnd()
                return Unit
            }
            1 -> {
                receiver as NodeComposer
                changedArg as Int
                if (!receiver.skipping(changedArg and 1, changedArg and 3 != 2)) {
                    receiver.skipToGroupEnd()
                } else {
                    // Emits a layout node that hosts the block's content
                    val modifier = ModifierFactory.modifier(Chain.empty, ToolbarRightButton(ComposeUtils.holder(receiver).frame, 1))
                    val policy = ComposeScope.provider(Alignments.defaultAlignment, false)
                    // The hash of the compound key is written to the node only when inserting or
                    // when the remembered value differs from it.
                    val key = java.lang.Long.hashCode(receiver.compoundKey)
                    val applier = receiver.currentScope()
                    val materialized = ModifierFactory.materialize(receiver, modifier)
                    val factory = NodeFactory.setValue
                    // startNode and endNode must bracket node creation or reuse, the updater calls
                    // and block, so that the children block emits land in this node.
                    receiver.startNode()
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and the updaters below refresh it.
                    if (receiver.inserting) receiver.createNode(factory) else receiver.useNode()
                    Updaters.set(policy, receiver, NodeFactory.setMeasurePolicy)
                    Updaters.set(applier, receiver, NodeFactory.setDensity)
                    val setKey = NodeFactory.setRetain
                    if (receiver.inserting || receiver.rememberedValue() != key) {
                        ComposerSupport.setCompositeKey(key, receiver, key, setKey)
                    }
                    Updaters.set(materialized, receiver, NodeFactory.setModifier)
                    block(receiver, 0)
                    receiver.endNode(true)
                }
                return Unit
            }
            else -> {
                receiver as RenderScope
                val value = block(receiver, changedArg) as List<*>
                var index = 0
                val size = value.size
                while (true) {
                    // An empty list yields null; otherwise a new ArrayList copy is returned, e.g.
                    // [a, null, b] gives a three-item copy after a and b are checked.
                    if (index >= size) return if (value.isNotEmpty()) ArrayList(value) else null
                    val item = value[index]
                    if (item != null) {
                        // Null items are never checked, and with no provider nothing fails;
                        // otherwise an item the provider cannot save makes require throw
                        // IllegalArgumentException.
                        val provider = receiver.cacheValueProvider
                        val provided = provider != null && !provider.canSave(item)
                        require(!provided) { "item at index $index can't be saved: $item" }
                    }
                    index++
                }
            }
        }
    }
}
