/*
 * Bindable base for map items, holding their map detach callback.
 */
package app.map.overlay;

import app.ui.list.Bindable;
import callbacks.ItemCallback;

public abstract class MapItemBase implements Bindable {
    public ItemCallback detachCallback;
}
