/*
 * A chevron image that stores an expanded flag and shows it by swapping between up and down icons.
 */
package app.customer.screens;

import android.view.View;
import android.widget.ImageView;

import com.taxif.passenger.R;

import java.util.function.Consumer;

import app.ui.binding.WidgetHolder;
import ui.widget.Animatable2;

public final class ExpandableChevronView extends WidgetHolder implements Animatable2
{
	public boolean expanded;

	/**
	 * Listeners are not stored, so this call has no effect.
	 */
	@Override
	public final void addListener(final Consumer consumer)
	{
	}

	@Override
	public final void setValue(final Object obj)
	{
		// A null value counts as collapsed, so setValue(null) shows the down icon; a value that is
		// not a Boolean throws ClassCastException.
		final Boolean b = (Boolean) obj;
		boolean expanded = false;
		if (b != null)
		{
			expanded = b;
		}
		this.expanded = expanded;
		((ImageView) this.view).setImageResource(expanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
	}

	/**
	 * Expands a collapsed chevron and collapses an expanded one.
	 */
	@Override
	public final void toggle()
	{
		setValue(!this.expanded);
	}

	/**
	 * Reports the stored expanded flag, not the view's own selected state.
	 */
	@Override
	public final boolean isSelected()
	{
		return this.expanded;
	}

	public ExpandableChevronView(final View view, final int id)
	{
		super(view, id);
	}
}
