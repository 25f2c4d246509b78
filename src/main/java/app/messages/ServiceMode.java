/*
 * Service mode with a single value, DEFAULT, and no other data.
 */
package app.messages;

public enum ServiceMode {
    DEFAULT;

    private ServiceMode() {
    }
}
