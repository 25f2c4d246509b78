/*
 * A Runnable that gives a view a background cross-fading from a chosen color to a fixed second
 * color over one second.
 */
package app.customer.screens;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.lanviren.taxi.customer.view.CustomerMainActivity;

public final class DelayedTransitionRunnable implements Runnable
{
	public final int color;
	public final View view;
	public final int kind;

	@Override
	public final void run()
	{
		// Whatever the kind, the steps are the same: build a two-layer TransitionDrawable, install
		// it as the background, then start it.
		switch (this.kind)
		{
			case 0:
			{
				final int color = this.color;
				final int alpha_NONE = CustomerMainActivity.FLAG_NONE;
				final ColorDrawable[] array = {new ColorDrawable(color), new ColorDrawable(16777215)};
				final TransitionDrawable background = new TransitionDrawable(array);
				// With cross-fade on, the first layer fades out while the second fades in, instead
				// of the second being drawn over an opaque first.
				background.setCrossFadeEnabled(true);
				this.view.setBackground(background);
				// 1000 is the transition length in milliseconds.
				background.startTransition(1000);
				break;
			}
			default:
			{
				final int color2 = this.color;
				final int alpha_NONE2 = CustomerMainActivity.FLAG_NONE;
				final ColorDrawable[] array2 = {new ColorDrawable(color2), new ColorDrawable(16777215)};
				final TransitionDrawable background2 = new TransitionDrawable(array2);
				background2.setCrossFadeEnabled(true);
				this.view.setBackground(background2);
				background2.startTransition(1000);
			}
		}
	}

	public DelayedTransitionRunnable(final View view, final int color, final int kind)
	{
		super();
		this.kind = kind;
		this.color = color;
		this.view = view;
	}
}
