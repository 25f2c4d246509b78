/*
 * A shared zero-length string array, used where a null list must become empty.
 */
package app.settings3;

public abstract class EmptyStrings {
    public static final String[] EMPTY = new String[0];
}
