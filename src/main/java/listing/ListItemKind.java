/*
 * Row types returned by getItemType: HeaderItem reports HEADER and TransactionItem reports ITEM.
 */
package listing;

public enum ListItemKind {
    HEADER,
    ITEM
}
