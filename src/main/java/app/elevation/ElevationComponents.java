package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.styling.ItemStyle;
import kotlin.jvm.functions.Function0;
import t20.StatusHolder;

/**
 * The raised items the screens compose: the status card of a status row, and an option item with
 * its label, picked through onClick. CardContent and OptionContent are their restart blocks. Plain
 * stand-in for Compose drawing: nothing is drawn, so no item is ever tapped.
 */
public final class ElevationComponents {
    private ElevationComponents() {
    }

    public static void statusCard(StatusHolder style, Chain modifier, ItemStyle colors, boolean enabled,
            Composer composer, int changed, int defaults) {
    }

    public static void optionItem(int kind, Chain modifier, boolean enabled, boolean selected, boolean visible,
            ItemStyle colors, String label, Function0 onClick, Composer composer, int changed, int defaults) {
    }
}
