/*
 * A ViewHolder over one view that also counts as an ItemContract, with no logic of its own.
 */
package app.customer.screens;

import android.view.View;

import app.holder2.ViewHolder;
import item.ItemContract;

public final class SimpleViewHolder extends ViewHolder implements ItemContract
{
	public SimpleViewHolder(final View view)
	{
		super(view);
	}
}
