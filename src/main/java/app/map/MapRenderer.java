/*
 * Abstract base for objects that RouteDrawer attaches to and detaches from a
 * CreditBalanceCompanion host. It keeps enabled, running, phase, zoom, tilt and position state.
 * Subclasses implement attach, moveTo, setRunning, setPhase and detach.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;

import app.ui.ViewPropertySetter;
import app.signin.PathSource;

public abstract class MapRenderer {

    public boolean enabled = true;
    public boolean running = false;

    public int phase;
    public float zoom;
    public LatLng position;
    public PathSource pathSource;
    public ViewPropertySetter animationHelper;

    public float tilt;

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setTilt(CreditBalanceCompanion host, float tilt) {
        this.tilt = tilt;
    }

    public abstract void attach(CreditBalanceCompanion host);

    public abstract void moveTo(CreditBalanceCompanion host, LatLng latLng);

    public abstract void setRunning(boolean running);

    public abstract void setPhase(int phase);

    public abstract void detach(CreditBalanceCompanion host);
}
