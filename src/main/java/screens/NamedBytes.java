/*
 * Pairs a name with a byte array, storing the passed array reference without copying it.
 */
package screens;

public final class NamedBytes {
    public final String name;
    public final byte[] data;

    public NamedBytes(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
