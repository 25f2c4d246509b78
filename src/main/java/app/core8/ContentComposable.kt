/*
 * Composes a layout node whose modifier chain is positioned through a remembered state setter,
 * then emits the given content inside that node. The node is created on first insertion and reused
 * afterwards. Its measure policy, composition locals, composite key hash and materialized modifier
 * are pushed to it in that order before the content runs.
 */
package app.core8

import app.common.StateSetter
import app.runtime.ComposableLambda
import app.core6.Composer
import app.core6.ComposerDefaults as ComposerConstants
import app.core6.MutableValueState
import app.core6.NodeUpdater
import app.foundation.BoxPolicies
import app.node.NodeOps
import app.ui2.Alignments
import app.chain.Chain
import app.ui.ChainMaterializer
import unnamed.SharedCalls

class ContentComposable(
    val modifier: Chain,
    val state: MutableValueState,
    val content: ComposableLambda,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When shouldExecute allows skipping, skipToGroupEnd keeps the previous output and nothing
        // below runs.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var remembered = composer.rememberedValue()
            // The setter is created only on the first composition, when the slot still holds
            // EMPTY; later passes reuse that same instance.
            if (remembered === ComposerConstants.EMPTY) {
                remembered = StateSetter(state, 3)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val function = remembered as (Any?) -> Any?
            val positioned = androidx.compose.ui.layout.a_2.d(modifier, function)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, true)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ChainMaterializer.PlacementPos(composer, positioned)
            val factory = NodeOps.nodeFactory
            // Node creation and all property updates must come before content, so that the content
            // composes as children of this node; end(true) then closes the node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.CookieLock(boxPolicy, composer, NodeOps.setMeasurePolicy)
            NodeUpdater.CookieLock(locals, composer, NodeOps.setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            // The key hash is pushed only on insertion or when the remembered value differs from
            // the current hash. This comparison also reads a remembered slot, so it must run on
            // every pass.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                SharedCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setHash)
            }
            NodeUpdater.CookieLock(materialized, composer, NodeOps.setChain)
            // Content gets 0 as its changed flags, so it decides for itself whether to recompose.
            content(composer, 0)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
