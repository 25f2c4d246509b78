/*
 * Binds the set-destination row of the order summary: its visibility also updates the summary
 * layout, and its value goes to a separate text view.
 */
package app.customer.screens;

import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;
import com.taxif.passenger.R;

import app.ui.binding.TextWidget;

public final class SetDestinationItem extends TextWidget
{
	public final CustomerOrderSummaryActivity activity;
	public final TextView destinationText;

	@Override
	public final void setVisible(final boolean b)
	{
		// Keeps the summary layout's SET_DESTINATION element showing the same flag as this row.
		super.setVisible(b);
		this.activity.summaryLayout.setElementVisible(SummaryElement.SET_DESTINATION, b);
	}

	@Override
	public final void setValue(final Object o)
	{
		this.setText2((String)o);
	}

	@Override
	public final void setText2(final String text)
	{
		// Unlike the pickup address lines, null hides nothing here; only the text changes.
		this.destinationText.setText(text);
	}

	public SetDestinationItem(final CustomerOrderSummaryActivity activity, final View view)
	{
		super(view);
		this.activity = activity;
		this.destinationText = (TextView)activity.findViewById(R.id.order_summary_set_destination_text);
	}
}
