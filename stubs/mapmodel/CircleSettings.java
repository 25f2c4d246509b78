package mapmodel;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

/** Stand-in for the outside maps library: how a circle on the map is drawn. */
public final class CircleSettings {
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean clickable;
    public List<?> strokePattern;

    @Override
    public String toString() {
        return "CircleOptions{center=" + center + ", radius=" + radius + ", strokeWidth=" + strokeWidth
                + ", strokeColor=" + strokeColor + ", fillColor=" + fillColor + ", zIndex=" + zIndex
                + ", visible=" + visible + ", clickable=" + clickable + ", strokePattern=" + strokePattern + "}";
    }
}
