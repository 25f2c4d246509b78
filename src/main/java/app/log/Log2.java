package app.log;

import app.core6.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Compose drawing helpers the list rows call.
 */
public final class Log2 {
    private Log2() {
    }

    /**
     * The common list row ItemComposer composes: its text, its icon's resource id (null for none)
     * and its tap action. Plain stand-in for Compose drawing: nothing is drawn.
     */
    public static void show(String text, Integer icon, Object modifier, Object secondaryText, Object cardType,
            Function0 onClick, Composer composer, int changed) {
    }
}
