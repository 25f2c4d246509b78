package app.editor;

import items.ItemContract;

/**
 * Marker type; it declares nothing beyond ItemContract.
 */
public abstract interface EditorEvents extends ItemContract {
}
