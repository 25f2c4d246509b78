/*
 * Holds a static entry list built once from all ItemKind values.
 */
package app.catalog;

import entries.EntryList;

import log.Log2;

import items.ItemKind;

public abstract class ItemCatalog {
  public static final EntryList items = Log2.entriesOf(ItemKind.values());
}
