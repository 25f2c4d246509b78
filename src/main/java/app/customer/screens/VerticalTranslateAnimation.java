/*
 * Animation that slides a view down by its own height as time runs from 0 to 1.
 */
package app.customer.screens;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class VerticalTranslateAnimation extends Animation
{
	public static final int DEFAULT_FLAG;
	public int distance;

	@Override
	public final void applyTransformation(final float interpolatedTime, final Transformation t)
	{
		if (t != null && t.getMatrix() != null)
		{
			// For example, a height of 200 and an interpolated time of 0.5 give a shift of 100
			// pixels downward; x never moves.
			t.getMatrix().setTranslate(0, interpolatedTime * distance);
		}
	}

	@Override
	public final void initialize(final int width, final int height, final int parentWidth, final int parentHeight)
	{
		super.initialize(width, height, parentWidth, parentHeight);
		// The distance is set here, so it stays 0 until the framework calls initialize with the
		// view's size.
		distance = height;
	}

	static
	{
		DEFAULT_FLAG = 0;
	}
}
