/*
 * Builds one EntryList from all FareViewType constants when the class loads.
 */
package app.customer.screens;

import log.Log2;
import enums.EntryList;
import fare.FareViewType;

public abstract class TripStatusEntries
{
	public static final EntryList entries = Log2.entriesOf(FareViewType.values());
}
