/*
 * Location sources with numeric codes; code 2 is assigned to no constant.
 */
package app.messages;

public enum LocationProvider {
    GPS(0),
    NETWORK(1),
    UNDEFINED(3),
    ADDRESS(4),
    FUSED(5);

    public final int code;

    LocationProvider(int n) {
        code = n;
    }
}
