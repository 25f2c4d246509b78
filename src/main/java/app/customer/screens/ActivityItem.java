/*
 * A MapCardWidget bound to a view id in an activity, adding no behavior of its own.
 */
package app.customer.screens;

import android.app.Activity;

import app.ui.binding.MapCardWidget;

public final class ActivityItem extends MapCardWidget
{
	public ActivityItem(final Activity activity, final int id)
	{
		super(activity, id);
	}
}
