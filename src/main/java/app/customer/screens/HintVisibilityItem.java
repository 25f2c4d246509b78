/*
 * Text binding whose hide uses INVISIBLE, so the hint keeps its layout space rather than
 * collapsing as GONE would.
 */
package app.customer.screens;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.TextBinding;

public final class HintVisibilityItem extends TextBinding
{
	@Override
	public final void setVisible(final boolean b)
	{
		((TextView) this.view).setVisibility(b ? View.VISIBLE : View.INVISIBLE);
	}

	public HintVisibilityItem(final View view, final int id)
	{
		super(view, id);
	}
}
