/*
 * Text binding that marks its TextView selected each time text is shown.
 */
package app.customer.screens;

import android.app.Activity;
import android.widget.TextView;

import app.ui.binding.TextBinding;

public final class SelectedTextItem extends TextBinding
{
	@Override
	public final void setValue(final Object o)
	{
		// Casts the value to String, so any other type throws ClassCastException.
		this.showText((String)o);
	}

	@Override
	public final void showText(final String s)
	{
		super.showText(s);
		((TextView) this.view).setSelected(true);
	}

	public SelectedTextItem(final Activity activity, final int n)
	{
		super(activity, n);
	}
}
