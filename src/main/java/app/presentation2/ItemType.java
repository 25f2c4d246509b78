/*
 * Single-constant enum; ListItemModel returns ITEM as its type and checks it before casting.
 */
package app.presentation2;

public enum ItemType {
    ITEM;
}
