/*
 * Checked exception with one preallocated instance, kept in INSTANCE.
 */
package app.analyzer;

public final class CancelledException extends Exception {
    public static final CancelledException INSTANCE = new CancelledException();
}
