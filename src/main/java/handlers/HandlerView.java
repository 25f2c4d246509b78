package handlers;

/**
 * A thread's task queue as the timers and listeners under this name see it: a task posted with
 * postDelayed runs once after the delay, and removeCallbacks takes a pending one back.
 * AnimationTicker posts its next tick and removes it when it stops, TimerTask removes the ticker's
 * pending tick, ConnectionStateListener reschedules its stop task (removeCallbacks, then
 * postDelayed 180000 ms), and ActiveTripPresenter posts a delayed task.
 * Values of handler.HandlerView (NotificationDetailsPresenter), threading.HandlerView
 * (TrackingProcessor) and app.view.HandlerView (TimerTask, PaymentCodePresenter.scheduler2)
 * are stored into slots of this type, so those types extend it.
 */
public interface HandlerView {
    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);
}
