package app.handlers;

/**
 * The handler a location ResultDispatcher is built with (TrackingProcessor passes its
 * threading.HandlerView, which therefore extends this type); the dispatcher hands it to the
 * DescriberContext of each of its two chains, whose describe takes the pending poll back with
 * removeCallbacks and posts it again a minute ahead with postDelayed.
 */
public interface HandlerView {
    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);
}
