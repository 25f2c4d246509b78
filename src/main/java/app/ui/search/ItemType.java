/*
 * Distinguishes list rows: ITEM for a search result, HEADER for a section letter.
 */
package app.ui.search;

public enum ItemType {

ITEM,
HEADER
}
