package locations;

import java.util.function.Consumer;

/**
 * The device location provider as the session processor casts it from core.LocationSource: its
 * tracking mode (copied into the location state when the processor is built), whether location is
 * enabled (start then refreshes the settings), a state listener (the order tracker's) and a ready
 * listener (added again on every start).
 */
public interface LocationService {
    int getMode();

    boolean isEnabled();

    void addStateListener(Consumer listener);

    void addReadyListener(Object listener);
}
