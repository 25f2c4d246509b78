/*
 * Map-ready callback that passes the inverse of the fragment's gesturesDisabled flag to the map's
 * setEnabledRemote, so the flag takes effect once the map exists.
 */
package app.map;

import app.cards.TaggedHolder;

import fe.MapReadyCallback;

public final class GestureCallback implements MapReadyCallback {

    public final MyLocationMapFragment fragment;

    public GestureCallback(MyLocationMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReady(TaggedHolder map) {
        map.setEnabledRemote(!this.fragment.gesturesDisabled);
    }
}
