/*
 * Constants that the item classes return from kind(), such as BADGE from BadgeItem.
 */
package app.items;

public enum ItemKind {
    STYLED,
    PROFILE,
    BADGE,
    PROFILE_BANNER
}
