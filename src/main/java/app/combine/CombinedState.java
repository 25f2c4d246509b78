package app.combine;

/**
 * The combined state. AppComponent casts it from combinedStateProvider and hands it to a TaggedAdapter
 * and the TripInfoLoader.
 */
public interface CombinedState {
}
