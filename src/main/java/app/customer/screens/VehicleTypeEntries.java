package app.customer.screens;

import log.Log2;
import vehicle.VehicleType;
import kotlin.enums.EnumEntries;

public abstract class VehicleTypeEntries
{
	public static final EnumEntries entries;
	
	static
	{
		// Filled once at class load from all VehicleType constants, in order.
		entries = Log2.entriesOf(VehicleType.values());
	}
}
