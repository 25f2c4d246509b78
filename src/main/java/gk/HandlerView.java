package gk;

/**
 * The handler DispatchTask's location poll reads from its DescriberContext: when no newer location
 * has come, the poll posts itself again 60000 ms ahead with postDelayed. Nothing stores a value of
 * another HandlerView name into this one, so it stands alone.
 */
public interface HandlerView {
    boolean postDelayed(Runnable task, long delayMillis);
}
