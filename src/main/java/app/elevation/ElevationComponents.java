package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.shapes.CornerShape;
import app.status.StatusHolder;
import app.styling.ItemStyle;
import kotlin.jvm.functions.Function0;

/**
 * The raised items the screens compose: an option item with its label, picked through onClick,
 * an action item with its label, time span and shape, and a status card in its style. OptionContent,
 * ActionContent and CardContent are their restart blocks. Plain stand-in for Compose drawing:
 * nothing is drawn, so no item is ever tapped.
 */
public final class ElevationComponents {
    private ElevationComponents() {
    }

    public static void optionItem(int kind, Chain modifier, boolean enabled, boolean selected, boolean visible,
            ItemStyle colors, String label, Function0 onClick, Composer composer, int changed, int defaults) {
    }

    public static void actionItem(int kind, Chain modifier, boolean enabled, boolean visible, String label,
            Function0 onClick, ItemStyle colors, long startTime, long endTime, CornerShape shape,
            Composer composer, int changed) {
    }

    public static void statusCard(StatusHolder style, Chain modifier, ItemStyle colors, boolean enabled,
            Composer composer, int changed, int defaults) {
    }
}
