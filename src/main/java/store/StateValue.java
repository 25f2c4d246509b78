package store;

import collection.ItemVector;

/**
 * One of the two item lists a DualStateHolder makes with it (ProcessTextMenu fills the first with
 * the text menu's entries). ProcessTextMenu reads DualStateHolder.first into an ItemVector local,
 * so it is an ItemVector; nothing more of it is used.
 */
public class StateValue extends ItemVector {
}
