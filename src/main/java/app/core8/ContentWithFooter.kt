/*
 * Builds the same top-start box node as ContentComposable and composes the content inside it, then
 * renders a footer that receives onAction. The remembered setter here uses kind 4 rather than 3.
 * The node setup order is the same: create or reuse the node, then push policy, locals, key hash
 * and modifier. The content and footer run only after those steps, and end(true) closes the node
 * after both.
 */
package app.core8

import app.common.FooterRenderer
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

class ContentWithFooter(
    val modifier: Chain,
    val state: MutableValueState,
    val content: ComposableLambda,
    val footer: FooterRenderer,
    val onAction: Function0<Unit>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // If the flags allow skipping, skipToGroupEnd leaves the content and footer from the
        // previous pass in place.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var remembered = composer.rememberedValue()
            // The setter is built once and kept for the life of this slot.
            if (remembered === ComposerConstants.EMPTY) {
                remembered = StateSetter(state, 4)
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
            // Setup must precede the children, or the content and footer would not be placed in
            // this box.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.CookieLock(boxPolicy, composer, NodeOps.setMeasurePolicy)
            NodeUpdater.CookieLock(locals, composer, NodeOps.setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            // The hash comparison reads a remembered slot, so it has to run every time to keep the
            // slot order fixed.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                SharedCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setHash)
            }
            NodeUpdater.CookieLock(materialized, composer, NodeOps.setChain)
            this.content(composer, 0)
            // The footer is emitted after the content, inside the same node, with onAction passed
            // through for it to invoke.
            this.footer.render(onAction, composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
