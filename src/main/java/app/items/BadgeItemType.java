/*
 * Marker type with no members of its own, extending ItemMarker.
 */
package app.items;

public interface BadgeItemType extends ItemMarker {}
