package i0;

import app.chain.Chain;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the design library's shrunk toggle row composable (outside code): a row with an
 * optional icon, a text and a check mark, running onClick when pressed. Compose can't draw here:
 * render shows nothing and runs none of the code handed to it.
 */
public final class ToggleRow {
    private ToggleRow() {
    }

    public static void render(boolean checked, Integer iconRes, String text, Function0<Unit> onClick, Chain modifier,
            Composer composer, int changed) {
    }
}
