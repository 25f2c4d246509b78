/*
 * Pairs each address kind with a fixed integer code, held in code.
 */
package app.messages;

public enum AddressType {
    HOME(1),
    WORK(2);

    public final int code;

    private AddressType(int i) {
        this.code = i;
    }
}
