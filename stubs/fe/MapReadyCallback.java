package fe;

import app.cards.TaggedHolder;

/**
 * Stand-in for the shrunk maps client (outside code): what a map fragment hands the map to once
 * it is ready. No map is rendered here, so nothing ever calls onReady.
 */
public interface MapReadyCallback {
    void onReady(TaggedHolder map);
}
