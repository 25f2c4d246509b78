package locations;

import java.util.function.Consumer;

/**
 * The device location provider as the session processor works with it, cast from the graph's
 * core.LocationSource: its tracking mode (copied into the location state at start), whether
 * location is enabled (a refresh of the settings follows when it is), a listener of its state
 * (the order tracker's) and a listener called when it is ready (the processor's resume callback,
 * added again on every start).
 */
public interface LocationService {
    int getMode();

    boolean isEnabled();

    void addStateListener(Consumer listener);

    void addReadyListener(Object listener);
}
