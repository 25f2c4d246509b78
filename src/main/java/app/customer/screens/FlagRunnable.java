/*
 * Runnable that collapses the trip info sheet for kind 0 and expands it for any other kind.
 */
package app.customer.screens;

public final class FlagRunnable implements Runnable
{
	public final TripInfoSheet owner;
	public final int kind;

	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 0:
			{
				this.owner.setSheetExpanded(false);
				break;
			}
			default:
			{
				this.owner.setSheetExpanded(true);
			}
		}
	}

	public FlagRunnable(final TripInfoSheet owner, final int kind)
	{
		super();
		this.kind = kind;
		this.owner = owner;
	}
}
