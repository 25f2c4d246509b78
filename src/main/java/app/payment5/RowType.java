/*
 * Marker interface grouping the wallet list rows under listitem.Item.
 */
package app.payment5;

public interface RowType extends listitem.Item {
}
