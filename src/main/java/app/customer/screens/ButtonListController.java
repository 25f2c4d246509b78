/*
 * Shows a visibility flag as the button's selected state and, on selection, queues follow-up work
 * for the list.
 */
package app.customer.screens;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch8.DispatchRunnable;
import ui.widget.BaseControl;

public final class ButtonListController implements BaseControl
{
	public final Button button;
	public final RecyclerView recyclerView;
	public final ButtonItemViewHolder presenter;

	@Override
	public final void setVisible(final boolean b)
	{
		this.button.setSelected(b);
		if (b)
		{
			// Posting runs the DispatchRunnable (kind 6) later on the button's UI queue, after the
			// current pass; deselecting queues nothing.
			this.button.post(new DispatchRunnable(this.recyclerView, this.button, this.presenter, 6));
		}
	}

	/**
	 * Enabled state is ignored.
	 */
	@Override
	public final void setEnabled(final boolean b)
	{
	}

	public ButtonListController(final Button button, final RecyclerView recyclerView, final ButtonItemViewHolder presenter)
	{
		super();
		this.button = button;
		this.recyclerView = recyclerView;
		this.presenter = presenter;
	}
}
