/*
 * Shows a BaseControl visibility flag as the button's selected state, and ignores the enabled
 * flag.
 */
package app.customer.screens;

import android.widget.Button;

import ui.widget.BaseControl;

public final class ButtonVisibilityController implements BaseControl
{
	public final Button button;

	@Override
	public final void setVisible(final boolean b)
	{
		this.button.setSelected(b);
	}

	@Override
	public final void setEnabled(final boolean b)
	{
	}

	public ButtonVisibilityController(final Button button)
	{
		super();
		this.button = button;
	}
}
