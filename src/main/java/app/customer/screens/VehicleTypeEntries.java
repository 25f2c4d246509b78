/*
 * Builds one EntryList from all VehicleType constants when the class loads.
 */
package app.customer.screens;

import log.Log2;
import vehicle.VehicleType;
import enums.EntryList;

public abstract class VehicleTypeEntries
{
	public static final EntryList entries;
	
	static
	{
		entries = Log2.entriesOf(VehicleType.values());
	}
}
