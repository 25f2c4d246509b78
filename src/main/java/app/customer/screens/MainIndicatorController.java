/*
 * Turns the indicator on the main screen's location button on or off, instead of showing or hiding
 * a view.
 */
package app.customer.screens;

import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

import kotlin.Lazy;
import ui.widget.BaseControl;

public final class MainIndicatorController implements BaseControl
{
	public final CustomerMainActivity activity;

	@Override
	public final void setVisible(final boolean b)
	{
		// The locationButton field holds a Kotlin Lazy, so getValue() creates the button on first
		// use and returns that same button afterwards.
		final int alpha_NONE = CustomerMainActivity.FLAG_NONE;
		((ImageViewWithIndicator) ((Lazy) this.activity.locationButton).getValue()).setIndicatorEnabled(b);
	}

	@Override
	public final void setEnabled(final boolean b)
	{
	}

	public MainIndicatorController(final CustomerMainActivity activity)
	{
		super();
		this.activity = activity;
	}
}
