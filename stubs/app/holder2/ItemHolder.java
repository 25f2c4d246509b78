package app.holder2;

import android.view.View;

/**
 * Stand-in for the outside list-view library: the base of a list item's holder, made on the item's
 * view (TextItemHolder's header TextView) and keeping it as itemView. No first-commit line hands
 * one to another holder name's slot, so it is its own type, with no supertype.
 */
public abstract class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
