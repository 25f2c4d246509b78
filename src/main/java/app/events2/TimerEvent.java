/*
 * Marker subtype implemented by TimerTick, TimerStop and TimerReset events.
 */
package app.events2;

public interface TimerEvent extends Event {
}
