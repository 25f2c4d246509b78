/*
 * Stores the arguments of a ContactItemFactory.create call for one MultiSelectItem and replays the
 * call with a Composer when invoked, returning Unit. The constructor parameter multiSelectItem is
 * kept in the field item.
 */
package app.elevation;

import app.concurrent.ContactItemFactory;
import app.core6.ComposeUtils;
import app.core6.Composer;
import app.text2.MultiSelectItem;
import t20.ItemStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemLayoutWrapper implements Function2 {
    public final app.chain.Chain modifier;
    public final MultiSelectItem item;
    public final ItemStyle style;
    public final float size;
    public final Function0<Unit> onClick;
    public final int changed;

    public ItemLayoutWrapper(app.chain.Chain modifier, MultiSelectItem multiSelectItem, ItemStyle style, float size, Function0<Unit> onClick, int changed) {
        this.modifier = modifier;
        this.item = multiSelectItem;
        this.style = style;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Bit 0 of the stored flags is set first, so changed values of 4 and 5 both reach
        // updateChangedFlags as 5.
        int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
        ContactItemFactory.create(modifier, item, style, size, onClick, (Composer) compositionLocalProvider, changedContrastColor);
        return Unit.INSTANCE;
    }

}
