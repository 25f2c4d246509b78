/*
 * Lists content types, with IMAGE as code 1 and TEXT as code 2.
 */
package app.payment6;

public enum ContentType {
    IMAGE(1),
    TEXT(2);

    public final int value;


    ContentType(int value) {
        this.value = value;
    }
}
