package node;

import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;

/**
 * Stand-in for the outside UI toolkit: a node that measures and places its child, answers its
 * intrinsic sizes, and is reset when its node is reused.
 */
public interface LayoutNodeModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    int minIntrinsicWidth(NodeIntrinsicScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(NodeIntrinsicScope scope, Measurable measurable, int width);

    int maxIntrinsicWidth(NodeIntrinsicScope scope, Measurable measurable, int height);

    int maxIntrinsicHeight(NodeIntrinsicScope scope, Measurable measurable, int width);

    void onReset();
}
