/*
 * Builds one EntryList from all WalletType constants when the class loads.
 */
package app.customer.screens;

import log.Log2;
import enums.EntryList;
import app.payment5.WalletType;

public abstract class PaymentMethodEntries
{
	public static final EntryList entries;
	
	static
	{
		entries = Log2.entriesOf(WalletType.values());
	}
}
