package layout;

import java.util.List;

/**
 * Stand-in for the UI toolkit's measure policy (outside code): how a layout measures and places
 * its children, and its intrinsic sizes. Unless a policy says otherwise, an intrinsic size is the
 * largest of the children's, as for children stacked on each other.
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int result = 0;
        for (Object child : measurables) {
            result = Math.max(result, ((Measurable) child).minIntrinsicWidth(height));
        }
        return result;
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int result = 0;
        for (Object child : measurables) {
            result = Math.max(result, ((Measurable) child).maxIntrinsicWidth(height));
        }
        return result;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int result = 0;
        for (Object child : measurables) {
            result = Math.max(result, ((Measurable) child).minIntrinsicHeight(width));
        }
        return result;
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int result = 0;
        for (Object child : measurables) {
            result = Math.max(result, ((Measurable) child).maxIntrinsicHeight(width));
        }
        return result;
    }
}
