/*
 * Shows a pickup address as two text lines, each hidden whenever its text is null.
 */
package app.customer.screens;

import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;
import com.taxif.passenger.R;

import app.ui.binding.TextWidget;
import ui.widget.LabelDispatcher;

public final class OrderSummaryAddressHolder extends TextWidget implements LabelDispatcher
{
	public final TextView firstLine;
	public final TextView secondLine;

	/**
	 * Casts the value to String, so any other type throws ClassCastException.
	 */
	@Override
	public final void setValue(final Object o)
	{
		this.setText2((String)o);
	}

	@Override
	public final void setText2(final String text)
	{
		final TextView firstLine = this.firstLine;
		firstLine.setText(text);
		// Only null hides the line; an empty string leaves it VISIBLE but blank.
		firstLine.setVisibility((text != null) ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void setLabel(final String text)
	{
		final TextView secondLine = this.secondLine;
		secondLine.setText(text);
		secondLine.setVisibility((text != null) ? View.VISIBLE : View.GONE);
	}

	/**
	 * Both lines are looked up in the activity rather than in the passed view, so they must
	 * already be in the activity's layout.
	 */
	public OrderSummaryAddressHolder(final CustomerOrderSummaryActivity customerOrderSummaryActivity, final View view)
	{
		super(view);
		this.firstLine = (TextView)customerOrderSummaryActivity.findViewById(R.id.order_summary_pickup_address_first_line);
		this.secondLine = (TextView)customerOrderSummaryActivity.findViewById(R.id.order_summary_pickup_address_second_line);
	}
}
