package app.log;

import app.chain.Chain;
import app.core6.Composer;
import app.elevation.CardType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The title-and-icon row the cards compose: a text with an optional icon and
 * secondary text, in the card style given, tapped through onClick. TitleAndIconWrapper is its
 * restart block. Plain stand-in for Compose drawing: nothing is drawn, so the row is never
 * tapped.
 */
public final class Log2 {
    private Log2() {
    }

    public static void render(String text, Integer icon, Chain modifier, String secondaryText, CardType cardType,
            Function0<Unit> onClick, Composer composer, int changed) {
    }

    /**
     * The common list row ItemComposer composes: its text, its icon's resource id (null for none)
     * and its tap action. Plain stand-in for Compose drawing: nothing is drawn.
     */
    public static void show(String text, Integer icon, Object modifier, Object secondaryText, Object cardType,
            Function0 onClick, Composer composer, int changed) {
    }
}
