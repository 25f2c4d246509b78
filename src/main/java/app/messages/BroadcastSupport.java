/*
 * Lists three broadcast modes: not supported, instant and delayed.
 */
package app.messages;

public enum BroadcastSupport {
    NOT_SUPPORTED,
    INSTANT_BROADCAST,
    DELAYED_BROADCAST;

    BroadcastSupport() {

    }
}
