package ui;

/**
 * The handler a location fork tree holds in its result slot (ForkTree(HandlerView)). Each
 * ForkPruneTask posts itself here 60 s ahead when it is built, and ForkTree.removeNode takes a
 * task that has not run back with removeCallbacks. TrackingProcessor builds its tree with its
 * threading.HandlerView, which therefore extends this type.
 */
public interface HandlerView {
    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);
}
