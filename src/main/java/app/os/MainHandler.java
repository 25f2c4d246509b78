package app.os;

/**
 * What the verification code countdown (RetryCountdown) takes its presenter's handler as: it posts
 * its retry action here with postDelayed for the time left until retryAt. The presenter's handler
 * is a HandlerView, which extends this type.
 */
public interface MainHandler {
    boolean postDelayed(Runnable task, long delayMillis);
}
