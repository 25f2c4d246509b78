/*
 * Event with no data; ResetEvent holds one as its target.
 */
package app.events2;

public final class EmptyEvent implements Event {
}
