/*
 * Kotlin callback that drives the owner's fade animator: kind 0 plays it backwards, and any other
 * kind plays it forwards.
 */
package app.customer.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationToggleFunction implements Function0
{
	public final TripCardHolder owner;
	public final int kind;

	@Override
	public final Object invoke()
	{
		switch (kind)
		{
			default:
			{
				this.owner.fadeAnimator.start();
				// Unit.INSTANCE is the Kotlin no-value result that a Function0 must return.
				return Unit.INSTANCE;
			}
			case 0:
			{
				this.owner.fadeAnimator.reverse();
				return Unit.INSTANCE;
			}
		}
	}

	public AnimationToggleFunction(TripCardHolder owner, int kind)
	{
		super();
		this.kind = kind;
		this.owner = owner;
	}
}
