package node;

import layout.MeasuringResult;
import layout.MeasuringScope;
import layout.SizableChild;

/**
 * Stand-in for the outside UI toolkit: a node that measures and places its child, and answers its
 * intrinsic sizes.
 */
public interface MeasuringNode {
    MeasuringResult measure(MeasuringScope scope, SizableChild measurable, long constraints);

    int minIntrinsicWidth(IntrinsicsScope scope, SizableChild measurable, int height);

    int minIntrinsicHeight(IntrinsicsScope scope, SizableChild measurable, int width);

    int maxIntrinsicWidth(IntrinsicsScope scope, SizableChild measurable, int height);

    int maxIntrinsicHeight(IntrinsicsScope scope, SizableChild measurable, int width);
}
