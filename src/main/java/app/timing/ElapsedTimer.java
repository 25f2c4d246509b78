package app.timing;

/**
 * Measures time from start on the monotonic clock, for keepalive deadlines and ping round trips.
 * Before start it reads 0.
 */
public final class ElapsedTimer {
    public long startedAt;
    public boolean running;

    public void start() {
        startedAt = System.nanoTime();
        running = true;
    }

    public long elapsedNanos() {
        return running ? System.nanoTime() - startedAt : 0L;
    }
}
