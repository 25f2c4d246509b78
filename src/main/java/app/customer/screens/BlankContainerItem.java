/*
 * Binds a container view by id but ignores visibility requests.
 */
package app.customer.screens;

import android.app.Activity;

import app.ui.binding.WidgetHolder;

public final class BlankContainerItem extends WidgetHolder
{
	public BlankContainerItem(final Activity activity, final int id)
	{
		super(activity, id);
	}

	/**
	 * Does nothing, so the view keeps its current visibility.
	 */
	@Override
	public final void setVisible(final boolean b)
	{
	}
}
