package u90;

/**
 * Stand-in for the outside reactive library: a task waiting in a worker's queue to run on the
 * current thread, ordered by its due time and then by the order it was queued in. A cancelled
 * task is skipped.
 */
public final class Request implements Comparable<Request> {
    public final Runnable run;
    public final long execTime;
    public final int count;
    public volatile boolean cancelled;

    public Request(Runnable run, long execTime, int count) {
        this.run = run;
        this.execTime = execTime;
        this.count = count;
    }

    @Override
    public int compareTo(Request other) {
        int byTime = Long.compare(execTime, other.execTime);
        return byTime != 0 ? byTime : Integer.compare(count, other.count);
    }
}
