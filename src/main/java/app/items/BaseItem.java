/*
 * Base for list items that hold a kind, title, subtitle and selected flag, giving the Item
 * identity and content checks that subclasses build on.
 */
package app.items;

import java.util.Objects;

import app.lazylist.Item;

public abstract class BaseItem
        implements Item {
    public final String title;
    public final String subtitle;
    public final Enum kind;
    public final boolean selected;

    public BaseItem(Enum kind, String title, String subtitle, boolean selected) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // Identity needs the same runtime class and the same kind by reference, so items of
        // different subclasses never match even with equal kinds.
        return (item.getClass() == getClass()) && (((BaseItem) item).kind == kind);
    }
    
    @Override
    public boolean hasSameContent(Item item) {
        // Assumes item is a BaseItem; subclasses call this first and then compare their own
        // fields.
        BaseItem baseItem = (BaseItem) item;
        return Objects.equals(title, baseItem.title) &&
                Objects.equals(subtitle, baseItem.subtitle) && (selected == baseItem.selected);
    }
}
