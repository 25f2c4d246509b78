/*
 * Builds one EntryList from all PlaceSheetMode constants when the class loads.
 */
package app.customer.screens;

import log.Log2;
import enums.EntryList;
import app.places2.PlaceSheetMode;

public abstract class OrderStatusEntries
{
	public static final EntryList entries;
	
	static
	{
		entries = Log2.entriesOf(PlaceSheetMode.values());
	}
}
