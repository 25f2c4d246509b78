package app.concurrent;

import app.chain.Chain;
import app.core6.Composer;
import app.text2.MultiSelectItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import t20.ItemStyle;

/**
 * Composes a multi-select item row: the item in its style and size, tapped through onClick;
 * ItemLayoutWrapper is its restart block. Plain stand-in for Compose drawing: nothing is drawn,
 * so the row is never tapped.
 */
public final class ContactItemFactory {
    private ContactItemFactory() {
    }

    public static void create(Chain modifier, MultiSelectItem item, ItemStyle style, float size,
            Function0<Unit> onClick, Composer composer, int changed) {
    }
}
