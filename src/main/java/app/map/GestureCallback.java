package app.map;

import app.cards.TaggedHolder;
import app.ui7.BaseDarkModeActivity;

import fe.MapReadyCallback;

public final class GestureCallback implements MapReadyCallback {

    public final MyLocationMapFragment fragment;

    public GestureCallback(BaseDarkModeActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReady(TaggedHolder map) {
        // Gestures stay off while the fragment has gesturesDisabled set.
        map.setEnabledRemote(!this.fragment.gesturesDisabled);
    }
}
