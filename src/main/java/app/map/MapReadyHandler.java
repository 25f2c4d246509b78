package app.map;

import android.view.View;

import app.cards.TaggedHolder;
import fe.MapReadyCallback;

/**
 * What a map fragment hands requestMapAsync once its view is made: the ready map becomes the
 * fragment's googleMap, and only then is the padding held while the map was missing applied
 * through flushPendingPadding, which subclasses extend to set up the map. view is the fragment's
 * view the map was requested for.
 */
public final class MapReadyHandler implements MapReadyCallback {
    public final MapBaseFragment fragment;
    public final View view;

    public MapReadyHandler(MapBaseFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onReady(TaggedHolder map) {
        fragment.googleMap = map;
        fragment.flushPendingPadding();
    }
}
