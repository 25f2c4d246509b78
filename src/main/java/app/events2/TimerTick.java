/*
 * Timer event holding one long delay; stop and reset events reference it.
 */
package app.events2;

public final class TimerTick implements TimerEvent {

    public final long delayMillis;

    public TimerTick(long j) {
        this.delayMillis = j;
    }
}
