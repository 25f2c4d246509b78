/*
 * Lays out content that enters or exits under a transition, animating its size and two offsets and
 * applying an alpha layer. In the lookahead pass, measure records the child's size in lastSize. In
 * the main pass, while isAnimating returns true, that recorded size becomes the animation target,
 * and the child is placed at the animated size and offset. contentAlignment is picked once per
 * running transition from the enter or exit changeSize data. It is cleared when the transition
 * settles. Intrinsic size queries pass straight through to the measurable.
 */
package animation2;

import animcore.AnimationData;
import animcore.DeferredAnimation;
import animcore.Transition;

import app.chain.Alignment;
import app.chain.AlignmentDefaults;
import app.chain.CoordinatorNode;

import app.dispatch3.ActionLambda;

import kotlin.jvm.functions.Function0;

import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;

import node.LayoutNodeModifier;
import node.NodeIntrinsicScope;

import painter.PlaceLambda;

import unit.Constraints;
import unit.IntOffset;
import unit.IntSize;
import unit.LayoutDirection;

public final class EnterExitTransitionNode
        extends CoordinatorNode
        implements LayoutNodeModifier {

    public Transition transition;
    public DeferredAnimation enterAnimation;
    public DeferredAnimation slideAnimation;
    public DeferredAnimation scaleAnimation;
    public EnterTransition enterData;
    public ExitTransition exitData;
    public Function0 isAnimating;
    /**
     * Null while the transition is at rest; set on the first measure after the current and target
     * states differ, then kept until they match again.
     */
    public Alignment contentAlignment;
    /**
     * Packed size from the last lookahead measure, with width in the high 32 bits and height in
     * the low 32. It is UNSPECIFIED until such a pass and again after onReset.
     */
    public long lastSize;
    public AnimationParams transitionData;
    /**
     * Built with this node and the arguments 0 and 1. measure passes enterSpec to the size
     * animation and exitSpec to the scaleAnimation offset.
     */
    public final NodeSpecFunction enterSpec;
    public final NodeSpecFunction exitSpec;

    public EnterExitTransitionNode(
            Transition transition,
            DeferredAnimation enterAnimation,
            DeferredAnimation slideAnimation,
            DeferredAnimation scaleAnimation,
            EnterTransition enterData,
            ExitTransition exitData,
            Function0 isAnimating,
            AnimationParams transitionData) {
        this.transition = transition;
        this.enterAnimation = enterAnimation;
        this.slideAnimation = slideAnimation;
        this.scaleAnimation = scaleAnimation;
        this.enterData = enterData;
        this.exitData = exitData;
        this.isAnimating = isAnimating;
        this.transitionData = transitionData;
        // Starting unspecified makes an animating measure fall back to the child's actual size
        // until a lookahead pass records one.
        this.lastSize = UnspecifiedSize.UNSPECIFIED;
        Constraints.create(0, 0, 15);
        this.enterSpec = new NodeSpecFunction(this, 0);
        this.exitSpec = new NodeSpecFunction(this, 1);
    }

    @Override
    public final int minIntrinsicWidth(NodeIntrinsicScope scope, Measurable measurable, int size) {
        return measurable.minIntrinsicWidth(size);
    }

    @Override
    public final void onReset() {
        // Forgets the lookahead size, so the next animating pass targets the freshly measured size
        // instead of a stale one.
        lastSize = UnspecifiedSize.UNSPECIFIED;
    }

    /**
     * While the segment runs from PreEnter to Visible, the enter changeSize is tried before the
     * exit one; in any other segment the exit one comes first. Returns null when neither side has
     * changeSize data.
     */
    public final Alignment resolveAlignment() {
        ChangeSize change;

        if (transition.segment().matches(ExitState.PreEnter, ExitState.Visible)) {
            change = enterData.data.changeSize;
            if (change != null) {
                return change.alignment;
            }

            change = exitData.data.changeSize;
            if (change != null) {
                return change.alignment;
            }

        } else {
            change = exitData.data.changeSize;
            if (change != null) {
                return change.alignment;
            }

            change = enterData.data.changeSize;
            if (change != null) {
                return change.alignment;
            }
        }

        return null;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Once the transition settles the alignment is dropped so the next transition resolves it
        // again; while one runs, the first resolved value is kept.
        if (transition.currentState() == transition.targetState.getValue()) {
            contentAlignment = null;
        } else if (contentAlignment == null) {
            Alignment alignment = resolveAlignment();
            // A null resolution falls back to AlignmentDefaults.DEFAULT, so contentAlignment stays
            // non-null for the rest of the run.
            contentAlignment = alignment == null ? AlignmentDefaults.DEFAULT : alignment;
        }

        // Lookahead pass: measure plainly and remember the size; the main pass later animates
        // toward it.
        if (scope.isLookingAhead()) {
            Placeable placeable = measurable.measure(constraints);
            // Packs width high and height low: 100x40 becomes (100L << 32) | 40. The mask stops a
            // sign-extended height from overwriting the width bits.
            long measuredSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            lastSize = measuredSize;
            return MeasureScope.layout(scope, (int) (measuredSize >> 32), (int) (0xffffffffL & measuredSize), new PlaceLambda(placeable, 2));
        }
        if ((Boolean) isAnimating.invoke()) {
            AnimationParams data = transitionData;
            DeferredAnimation fadeAnim = data.alphaAnimation;
            Transition dataTransition = data.transition;
            EnterTransition entry = data.enter;
            ExitTransition exit = data.exit;

            // The fade value is computed only when an alpha animation exists; that value, possibly
            // null, goes into the layer block applied at placement.
            AnimationData fadeInOut = fadeAnim != null ? fadeAnim.animate(new LayerSpecFunction(entry, exit, 0), new LayerSpecFunction(entry, exit, 1)) : null;
            dataTransition.currentState();
            ExitState preEnter = ExitState.PreEnter;
            ActionLambda layerBlock = new ActionLambda(fadeInOut, null, null, 2);
            Placeable placeable = measurable.measure(constraints);
            long actualSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            long animationSize;
            // The target size is the lookahead size when one was recorded, otherwise the size the
            // child has just measured at.
            if (!IntSize.equalsPacked(lastSize, UnspecifiedSize.UNSPECIFIED)) {
                animationSize = lastSize;
            } else {
                animationSize = actualSize;
            }

            DeferredAnimation sizeAnim = this.enterAnimation;
            AnimationData animatedSize;
            if (sizeAnim != null) {
                // Each TargetByState gets this node, the same target size and a distinct index: 0
                // here for size, 1 for the slide, 2 for the scale offset.
                TargetByState target = new TargetByState(this, animationSize, 0);
                animatedSize = sizeAnim.animate(enterSpec, target);
            } else {
                animatedSize = null;
            }
            // The animated size, or the actual size when there is no size animation, is clamped to
            // the incoming constraints before becoming this node's size.
            long measuredSize = Constraints.constrain(constraints, animatedSize != null ? ((IntSize) animatedSize.getValue()).packedValue : actualSize);
            DeferredAnimation slideAnim = this.slideAnimation;
            long zeroOffset = 0L;
            // The slide offset is not added to the alignment offset; it is passed separately to
            // the placement.
            long slideOffset = slideAnim != null ? ((IntOffset) slideAnim.animate(AnimationLambdas.SLIDE_SPEC, new TargetByState(this, animationSize, 1)).getValue()).packedValue : 0L;
            DeferredAnimation scaleAnim = this.scaleAnimation;
            long scaleOffset;
            if (scaleAnim != null) {
                TargetByState target = new TargetByState(this, animationSize, 2);
                scaleOffset = ((IntOffset) scaleAnim.animate(exitSpec, target).getValue()).packedValue;
            } else {
                scaleOffset = 0L;
            }
            Alignment alignment = contentAlignment;
            // The offset is the alignment of the target size within the clamped size plus the
            // scaleAnimation offset; without an alignment only the scale offset remains.
            long offset = IntOffset.plus(alignment != null ? alignment.align(animationSize, measuredSize, LayoutDirection.Ltr) : zeroOffset, scaleOffset);
            return MeasureScope.layout(scope, (int) (measuredSize >> 32), (int) (measuredSize & 0xffffffffL), new PlaceWithLayer(placeable, offset, slideOffset, layerBlock));
        }
        // Not animating: the child's measured size is reported unchanged.
        Placeable placeable = measurable.measure(constraints);
        return MeasureScope.layout(scope, placeable.width, placeable.height, new PlaceLambda(placeable, 3));
    }

    @Override
    public final int maxIntrinsicHeight(NodeIntrinsicScope scope, Measurable measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }

    @Override
    public final int minIntrinsicHeight(NodeIntrinsicScope scope, Measurable measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final int maxIntrinsicWidth(NodeIntrinsicScope scope, Measurable measurable, int size) {
        return measurable.maxIntrinsicWidth(size);
    }
}
