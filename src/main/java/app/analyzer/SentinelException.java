/*
 * Checked exception with one preallocated instance, kept in INSTANCE.
 */
package app.analyzer;

public final class SentinelException extends Exception {
    public static final SentinelException INSTANCE = new SentinelException();
}
