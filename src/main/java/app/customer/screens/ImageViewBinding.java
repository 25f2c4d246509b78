/*
 * Holds one ImageView and exposes it as an ItemContract.
 */
package app.customer.screens;

import android.widget.ImageView;

import item.ItemContract;

public final class ImageViewBinding implements ItemContract
{
	public final ImageView imageView;

	public ImageViewBinding(final ImageView imageView)
	{
		super();
		this.imageView = imageView;
	}
}
