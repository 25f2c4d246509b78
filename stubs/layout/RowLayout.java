package layout;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import app.core6.Composer;
import kotlin.Unit;
import unit.Constraints;

/**
 * Stand-in for the layout library's row measure policy (outside code): the children are measured
 * one after the other from the start, each with the width the earlier ones left (the measure
 * scope here carries no density, so a spaced arrangement's gap is not added). The row is as wide
 * as the children together and as tall as its tallest child, at least its minimum size, and each
 * child sits down where alignment puts it.
 */
public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return (scope, measurables, constraints) -> {
            int maxWidth = Constraints.maxWidth(constraints);
            List<Placeable> placeables = new ArrayList<>(measurables.size());
            int height = Constraints.minHeight(constraints);
            int used = 0;
            for (Object child : measurables) {
                int left = maxWidth == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, maxWidth - used);
                Placeable placeable = ((Measurable) child)
                        .measure(Constraints.of(0, left, 0, Constraints.maxHeight(constraints)));
                placeables.add(placeable);
                height = Math.max(height, placeable.height);
                used += placeable.width;
            }
            int rowHeight = height;
            int width = Math.max(Constraints.minWidth(constraints), used);
            return MeasureScope.layout(scope, width, rowHeight, placementScope -> {
                int x = 0;
                for (Placeable placeable : placeables) {
                    int y = Math.round((rowHeight - placeable.height) / 2f * (1f + alignment.getBias()));
                    ScopeHolder.placeAt((ScopeHolder) placementScope, placeable, (long) x << 32 | (y & 0xFFFFFFFFL));
                    x += placeable.width;
                }
                return Unit.INSTANCE;
            });
        };
    }
}
