package app.layout;

import androidx.compose.ui.Alignment;
import app.chain.Chain;
import app.core6.Composer;
import app.foundation.BoxPolicies;
import layout.MeasurePolicy;

/**
 * Stand-in for the UI toolkit's box layout (outside code): an empty box sized and drawn by its
 * modifier. Compose can't draw here, so the box lays out and shows nothing; the drawing blocks the
 * modifier carries are kept on it for a renderer that can. Its measure policy is the box policy of
 * BoxPolicies.
 */
public final class Boxes {
    private Boxes() {
    }

    public static void box(Chain modifier, Composer composer, int changed) {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }
}
