/*
 * Binds a view whose visibility is shown in one of two ways set by mode: mode 0 animates a
 * ProgressPlaceholder in and out, and any other mode sets the view's selected state.
 */
package app.customer.screens;

import android.view.View;

import com.lanviren.taxi.design.customviews.ProgressPlaceholder;

import app.ui.binding.WidgetHolder;
import anim.ReversibleAnimator;

public final class ProgressPlaceholderItem extends WidgetHolder
{
	public final int mode;

	@Override
	public final void setVisible(final boolean b)
	{
		switch (this.mode)
		{
			case 0:
			{
				final ProgressPlaceholder progressPlaceholder = (ProgressPlaceholder) this.view;
				final int n = b ? View.VISIBLE : View.GONE;
				final ReversibleAnimator animator = progressPlaceholder.animator;
				// A repeat call with the same visibility does nothing, because the target is
				// compared and stored before the animator is touched.
				if (n != progressPlaceholder.targetVisibility)
				{
					progressPlaceholder.targetVisibility = n;
					// Hiding plays the animator backwards once and marks it reversed; nothing here
					// sets the view GONE.
					if (n != View.VISIBLE)
					{
						if (!animator.reversed)
						{
							animator.reverse();
						}
						animator.reversed = true;
					}
					else
					{
						// Showing makes the view visible at once; a reversed animator that is
						// still running turns round, and a finished one starts again from the
						// beginning.
						progressPlaceholder.setVisibility(View.VISIBLE);
						if (animator.reversed)
						{
							if (animator.isRunning())
							{
								animator.reverse();
							}
							else
							{
								animator.start();
							}
						}
						animator.reversed = false;
					}
				}
				break;
			}
			default:
			{
				this.view.setSelected(b);
			}
		}
	}

	public ProgressPlaceholderItem(final View view, final int id, final int mode)
	{
		super(view, id);
		this.mode = mode;
	}
}
