/*
 * Enumerates seven travel modes, each with a fixed integer code from 1 to 7.
 */
package app.messages;

public enum TravelMode {
    DRIVING(1),
    BICYCLING(2),
    FLYING(3),
    SAILING(4),
    WALKING(5),
    TRANSIT(6),
    DIRECT(7);

    public final int code;

    TravelMode(int code) {
        this.code = code;
    }
}
