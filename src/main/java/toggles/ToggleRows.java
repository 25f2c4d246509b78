package toggles;

import app.chain.Chain;
import core.GroupComposer;
import app.core6.ScopeUpdate;
import app.ui.booking.ContentLambda;

import kotlin.jvm.functions.Function1;

/**
 * The clear button at the end of an input row: while the row is visible it shows a small cross
 * tinted by the theme (the highlight tint when highlighted and not focused), and a click hands an
 * empty string to onValueChange. Stand-in for Compose drawing: nothing is drawn, so no click
 * arrives; the group's restart block re-calls ToggleRow with the same arguments (ContentLambda).
 */
public final class ToggleRows {
    private ToggleRows() {
    }

    public static void ToggleRow(Function1 onValueChange, boolean isFocused, boolean isHighlighted, boolean isVisible,
            Chain modifier, GroupComposer composer, int changed) {
        composer = composer.startRestartGroup(-1398315342);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(onValueChange, isFocused, isHighlighted, isVisible, modifier, changed);
        }
    }
}
