package layout;

import androidx.compose.ui.Alignment;

import app.foundation.BoxPolicies;

/**
 * Stand-in for the layout library's box helpers (outside code): the measure policy a box
 * composable remembers for its alignment, which is the library's box policy.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy rememberMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }
}
