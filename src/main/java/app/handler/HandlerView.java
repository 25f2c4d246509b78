package app.handler;

/**
 * The app's view of a thread's message queue: tasks posted here run later on that thread.
 * Timers and animations post their next tick here and take it back when they stop (FlingAnimation,
 * LibraryThrottler: postDelayed and removeCallbacks).
 * SelectTopUpMethodScreen stores one into BaseScreen.handler2, a handler.HandlerView, so it
 * extends that type; postDelayed and removeCallbacks come from there (handlers.HandlerView).
 */
public interface HandlerView extends handler.HandlerView {
}
