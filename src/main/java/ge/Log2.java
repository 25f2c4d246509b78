package ge;

import app.chain.Chain;
import app.core6.Composer;
import app.elevation.CardType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The title-and-icon row the cards compose: a text with an optional icon and secondary text, in
 * the card style given, tapped through onClick. TitleAndIconWrapper is its restart block. Plain
 * stand-in for Compose drawing: nothing is drawn, so the row is never tapped.
 */
public final class Log2 {
    private Log2() {
    }

    public static void render(String text, Integer icon, Chain modifier, String secondaryText, CardType cardType,
            Function0<Unit> onClick, Composer composer, int changed) {
    }
}
