/*
 * Timer event naming the TimerTick that collectors remove on stop.
 */
package app.events2;

public final class TimerStop implements TimerEvent {

    public final TimerTick tick;

    public TimerStop(TimerTick timerTick) {
        this.tick = timerTick;
    }
}
