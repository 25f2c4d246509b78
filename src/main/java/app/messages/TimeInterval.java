/*
 * Four interval constants with no codes, identified only by name and ordinal.
 */
package app.messages;

public enum TimeInterval {
    FIFTEEN_MINUTES,
    THIRTY_MINUTES,
    FORTY_FIVE_MINUTES,
    HOUR
}
