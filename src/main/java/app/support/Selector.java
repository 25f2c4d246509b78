/*
 * Declares a test of whether a value matches, plus access to a current value.
 */
package app.support;

public interface Selector {
    boolean matches(Object value);

    Object current();
}
