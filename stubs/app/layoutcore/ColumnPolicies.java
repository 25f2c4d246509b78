package app.layoutcore;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import app.core6.Composer;
import kotlin.Unit;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureScope;
import layout.Placeable;
import layout.ScopeHolder;
import unit.Constraints;

/**
 * Stand-in for the layout library's column measure policy (outside code): the children are
 * measured one under the other, each with the height the earlier ones left, packed to the top
 * (the measure scope here carries no density, so a spaced arrangement's gap is not added). The
 * column is as wide as its widest child and as tall as the children together, at least its
 * minimum size, and each child sits across where alignment puts it (left to right only).
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return (scope, measurables, constraints) -> {
            int maxHeight = Constraints.maxHeight(constraints);
            List<Placeable> placeables = new ArrayList<>(measurables.size());
            int width = Constraints.minWidth(constraints);
            int used = 0;
            for (Object child : measurables) {
                int left = maxHeight == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, maxHeight - used);
                Placeable placeable = ((Measurable) child)
                        .measure(Constraints.of(0, Constraints.maxWidth(constraints), 0, left));
                placeables.add(placeable);
                width = Math.max(width, placeable.width);
                used += placeable.height;
            }
            int columnWidth = width;
            int height = Math.max(Constraints.minHeight(constraints), used);
            return MeasureScope.layout(scope, columnWidth, height, placementScope -> {
                int y = 0;
                for (Placeable placeable : placeables) {
                    int x = Math.round((columnWidth - placeable.width) / 2f * (1f + alignment.getBias()));
                    ScopeHolder.placeAt((ScopeHolder) placementScope, placeable, (long) x << 32 | (y & 0xFFFFFFFFL));
                    y += placeable.height;
                }
                return Unit.INSTANCE;
            });
        };
    }
}
