package app.state3;

import collection.ItemVector;

/**
 * Holds two separate ItemVector instances, both created along with the holder.
 */
public final class DualStateHolder
{
	public final ItemVector first = new ItemVector();
	public final ItemVector second = new ItemVector();
}
