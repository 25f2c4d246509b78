/*
 * Holds one immutable int value inside an object.
 */
package app.database;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
