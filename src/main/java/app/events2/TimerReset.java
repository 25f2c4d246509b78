/*
 * Timer event naming the TimerTick that collectors remove on reset.
 */
package app.events2;

public final class TimerReset implements TimerEvent {

    public final TimerTick tick;

    public TimerReset(TimerTick timerTick) {
        this.tick = timerTick;
    }
}
