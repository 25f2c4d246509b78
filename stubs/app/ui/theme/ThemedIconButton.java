package app.ui.theme;

import app.core6.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the design library's IconButton composable. Nothing is drawn and no click is
 * wired: the click action, modifier, enabled flag and colours are taken and left unused, and the
 * icon content runs once with the composer (change flags 0, so it composes).
 */
public final class ThemedIconButton {
    private ThemedIconButton() {
    }

    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
