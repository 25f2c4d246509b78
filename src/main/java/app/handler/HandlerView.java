package app.handler;

/**
 * The app's view of a thread's message queue: tasks posted here run later on that thread.
 * {@code app.imaging.MainHandler} is the one the app hands out (a {@code Handler} on the main looper);
 * timers and animations post their next tick here and take it back when they stop.
 */
public interface HandlerView {
    boolean post(Runnable task);

    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);
}
