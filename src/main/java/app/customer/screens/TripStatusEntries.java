package app.customer.screens;

import log.Log2;
import kotlin.enums.EnumEntries;
import fare.FareViewType;

public abstract class TripStatusEntries
{
	/**
	 * Built once at class load from every FareViewType constant, in declaration order.
	 */
	public static final EnumEntries entries = Log2.entriesOf(FareViewType.values());
}
