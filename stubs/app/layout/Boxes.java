package app.layout;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Alignment;
import app.chain.Chain;
import app.core6.Composer;
import kotlin.Unit;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureScope;
import layout.Placeable;
import layout.ScopeHolder;
import unit.Constraints;

/**
 * Stand-in for the UI toolkit's box layout (outside code): an empty box sized and drawn by its
 * modifier. Compose can't draw here, so the box lays out and shows nothing; the drawing blocks the
 * modifier carries are kept on it for a renderer that can. Its measure policy stacks the children:
 * each is measured with the box's maximum size (and its minimum only when that is propagated), the
 * box is as large as its largest child, at least its minimum size, and each child sits where the
 * alignment puts it (left to right only).
 */
public final class Boxes {
    private Boxes() {
    }

    public static void box(Chain modifier, Composer composer, int changed) {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return (scope, measurables, constraints) -> {
            long childConstraints = propagateMinConstraints ? constraints
                    : Constraints.of(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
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
