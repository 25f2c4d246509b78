/*
 * A TextBinding for a view id in an activity, built with an extra constructor argument of 0.
 */
package app.customer.screens;

import android.app.Activity;

import app.ui.binding.TextBinding;

public final class StyledTextItem extends TextBinding
{
	public StyledTextItem(final Activity activity, final int id)
	{
		super(activity, id, 0);
	}
}
