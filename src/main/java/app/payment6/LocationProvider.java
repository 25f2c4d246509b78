/*
 * Location sources with the integer codes that Location2 writes and reads; code 2 is not assigned.
 */
package app.payment6;

public enum LocationProvider {
    GPS(0),
    NETWORK(1),
    UNDEFINED(3),
    ADDRESS(4),
    FUSED(5);

    public final int value;

    LocationProvider(int value) {
        this.value = value;
    }
}
