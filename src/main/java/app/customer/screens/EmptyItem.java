/*
 * Binds a view by id in an activity but ignores visibility requests.
 */
package app.customer.screens;

import android.app.Activity;

import app.ui.binding.WidgetHolder;

public final class EmptyItem extends WidgetHolder
{
	/**
	 * Does nothing, so the view keeps its current visibility.
	 */
	@Override
	public final void setVisible(final boolean b)
	{
	}

	public EmptyItem(final Activity activity, final int id)
	{
		super(activity, id);
	}
}
