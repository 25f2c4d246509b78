package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the maps library's map view (outside code; no map is drawn in this build):
 * the trip card and trip info layouts inflate it, and their holders find it by id and hand it to
 * the map controller.
 */
public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
