/*
 * Shared animation specs and factories that build size, alpha and offset transitions. Each factory
 * wraps a RideSummary in either a CardType or a ValueConverters, the types AnimationParams holds
 * as its enter and exit specs. The size and alpha factories fill the RideSummary's first slot with
 * a ConverterRegistry and pass 62 as its last argument. The offset factories fill its second slot
 * with an AnimationNode and pass 61.
 */
package animation2;

import animationcore.AnimationRunner;
import animationcore.AnimationSpec;
import animationcore.ErrorMapper;
import animationcore.ValueOps;

import kotlin.jvm.functions.Function1;

public abstract class SizeAnimations {

    /**
     * Built from the same arguments, (5, null), that the size and alpha factories use when bit 0
     * of mask is set.
     */
    public static final AnimationSpec instantSpec = ErrorMapper.createSpec(5, null);

    // Default size spec; the value packs the int pair (1, 1) into one long
    public static final AnimationSpec sizeSpec =
            ErrorMapper.createSpec(1, new units.PackedSize(1L & 0xffffffffL | 1L << 32));

    /**
     * Same packed value as sizeSpec, wrapped as an IntOffset rather than a PackedSize.
     */
    public static final AnimationSpec intOffsetSpec =
            ErrorMapper.createSpec(1, new unit.IntOffset(1L & 0xffffffffL | 1L << 32));

    public static CardType createSizeAnimation(AnimationRunner animation, int mask) {
        // When bit 0 of mask is set, the passed animation is ignored and replaced by a fresh
        // createSpec(5, null). Masks 1 and 3 ignore it, while 0 and 2 use it.
        ValueOps nonNullAnimation = (mask & 1) != 0 ? ErrorMapper.createSpec(5, null) : animation;
        return new CardType(new RideSummary(new ConverterRegistry(nonNullAnimation), null, null, null, 62));
    }

    public static ValueConverters createAlphaAnimation(AnimationRunner animation, int mask) {
        // Same mask rule as createSizeAnimation.
        ValueOps nonNullAnimation = (mask & 1) != 0 ? ErrorMapper.createSpec(5, null) : animation;
        return new ValueConverters(new RideSummary(new ConverterRegistry(nonNullAnimation), null, null, null, 62));
    }

    public static CardType createOffsetEnterAnimation(Function1 size) {
        // A new spec is created on each call rather than reusing sizeSpec, although the arguments
        // match.
        AnimationSpec spec = ErrorMapper.createSpec(1, new units.PackedSize(1L & 0xffffffffL | 1L << 32));
        return new CardType(new RideSummary(
                null,
                new AnimationNode(new FunctionWrapper(size, 1), spec),
                null,
                null,
                61));
    }

    public static ValueConverters createOffsetExitAnimation(Function1 alpha) {
        AnimationSpec spec = ErrorMapper.createSpec(1, new units.PackedSize(1L & 0xffffffffL | 1L << 32));
        return new ValueConverters(new RideSummary(
                null,
                new AnimationNode(new FunctionWrapper(alpha, 2), spec),
                null,
                null,
                61));
    }
}
