/*
 * Kotlin callback that stores a boolean in one of four peek-height flags of the trip info sheet
 * and then recomputes the sheet's peek height.
 */
package app.customer.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetterFunction implements Function1
{
	public final TripInfoSheet owner;
	public final int kind;

	@Override
	public final Object invoke(final Object o)
	{
		// Kinds 0 to 2 pick the first to third flag, and any other kind sets the fourth; a null
		// argument throws NullPointerException on unboxing.
		switch (this.kind)
		{
			case 0:
			{
				this.owner.peekHelper.firstFlag = (boolean)o;
				this.owner.updatePeekHeight();
				break;
			}
			case 1:
			{
				this.owner.peekHelper.secondFlag = (boolean)o;
				this.owner.updatePeekHeight();
				break;
			}
			case 2:
			{
				this.owner.peekHelper.thirdFlag = (boolean)o;
				this.owner.updatePeekHeight();
				break;
			}
			default:
			{
				this.owner.peekHelper.fourthFlag = (boolean)o;
				this.owner.updatePeekHeight();
			}
		}
		return Unit.INSTANCE;
	}

	public FlagSetterFunction(final TripInfoSheet owner, final int kind)
	{
		super();
		this.kind = kind;
		this.owner = owner;
	}
}
