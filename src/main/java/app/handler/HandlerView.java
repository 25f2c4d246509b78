package app.handler;

/**
 * The app's view of a thread's message queue: tasks posted here run later on that thread.
 * Timers and animations post their next tick here and take it back when they stop. The
 * verification code countdown stores it as an {@code app.os.MainHandler}, so it extends that type.
 * SelectTopUpMethodScreen stores one into BaseScreen.handler2, a handler.HandlerView, so it
 * extends that type too.
 */
public interface HandlerView extends app.os.MainHandler, handler.HandlerView {
    boolean post(Runnable task);

    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);
}
