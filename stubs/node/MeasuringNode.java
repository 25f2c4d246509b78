package node;

import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;

/**
 * Stand-in for the outside UI toolkit: a node that measures and places its child, and answers its
 * intrinsic sizes.
 */
public interface MeasuringNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    int minIntrinsicWidth(IntrinsicsScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicsScope scope, Measurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicsScope scope, Measurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicsScope scope, Measurable measurable, int width);
}
