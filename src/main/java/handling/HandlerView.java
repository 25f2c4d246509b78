package handling;

/**
 * The handler a screen controller takes from its session (ScreenController.handler): the
 * controller posts actions to run later with post, CountdownTimer schedules its next refresh with
 * postDelayed and stops with removeCallbacks, RetryCountdown removes its retry action. RetryCountdown
 * stores its presenter's handler into an app.os.MainHandler, so this type extends that one
 * (postDelayed comes from it).
 */
public interface HandlerView extends app.os.MainHandler {
    boolean post(Runnable task);

    void removeCallbacks(Runnable task);
}
