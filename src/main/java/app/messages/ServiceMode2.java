/*
 * Two service modes with no explicit codes, so only name and ordinal identify them.
 */
package app.messages;

public enum ServiceMode2 {
    ACTIVITY,
    SUPPLY_AND_DEMAND;
}
