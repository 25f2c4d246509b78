package app.foundation;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureScope;
import layout.Placeable;
import layout.ScopeHolder;
import unit.Constraints;

/**
 * Stand-in for the layout library's box measure policy (outside code): the children are stacked
 * on each other, the box is as large as the largest child (and at least the minimum size), and
 * each child sits in the box where alignment puts it (left to right only). With
 * propagateMinConstraints the children get the box's minimum size too; otherwise they may be as
 * small as they like.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return (scope, measurables, constraints) -> {
            // Mask 10 keeps both maximums and sets both minimums to 0.
            long childConstraints = propagateMinConstraints ? constraints : Constraints.copy(constraints, 0, 0, 0, 0, 10);
            List<Placeable> placeables = new ArrayList<>(measurables.size());
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            for (Object child : measurables) {
                Placeable placeable = ((Measurable) child).measure(childConstraints);
                placeables.add(placeable);
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
            }
            int boxWidth = width;
            int boxHeight = height;
            return MeasureScope.layout(scope, boxWidth, boxHeight, placementScope -> {
                for (Placeable placeable : placeables) {
                    int x = Math.round((boxWidth - placeable.width) / 2f * (1f + alignment.getHorizontalBias()));
                    int y = Math.round((boxHeight - placeable.height) / 2f * (1f + alignment.getVerticalBias()));
                    ScopeHolder.placeAt((ScopeHolder) placementScope, placeable, (long) x << 32 | (y & 0xFFFFFFFFL));
                }
                return Unit.INSTANCE;
            });
        };
    }
}
