/*
 * Keeps a marker's position, zoom, tilt, phase, running flag and render options, and mirrors them
 * onto an optional RouteDrawer. bind creates a drawer from the host's marker canvas and registers
 * it with the host. setDrawer tears down the previous drawer and pushes all current state onto the
 * new one. The setters update fields and forward only actual changes to an attached drawer. remove
 * detaches the item from the map through detachCallback and drops the drawer.
 */
package app.map.overlay;

import android.animation.ValueAnimator;

import java.util.Objects;

import app.ui.ViewPropertySetter;
import app.cache.keys.PointInfo;
import callbacks.ItemCallback;
import drawing.MarkerView;
import app.map.RouteDrawer;
import app.payment6.Location2;
import app.payment6.Point2;
import app.core2.GeoMath;
import app.visibility.Key2;
import app.map.MapRenderer;
import app.ui7.BaseDarkModeActivity;
import app.callback2.DeferredTask;

public class MarkerItem extends MapItemBase {
    public final Key2 key;
    public Point2 position;
    public float zoom;
    public float tilt;
    /**
     * Has no setter here; it reaches the view only when a drawer is attached.
     */
    public int phase;
    /** Draw order among the map's markers, set by StopTypeClassifier from the marker's key. */
    public int zIndex;
    public boolean running = true;
    public PointInfo renderOptions;
    public RouteDrawer drawer;

    /**
     * detachCallback is nulled after use, so a second remove does not detach from the map again.
     */
    public void remove() {
        if (detachCallback != null) {
            detachCallback.accept(this);
            detachCallback = null;
        }

        setDrawer((RouteDrawer) null);
    }

    /**
     * A null location resets zoom and tilt to 0. The new point is appended to the drawer on every
     * call, even when unchanged.
     */
    public void updateLocation(Location2 location) {
        Point2 point = GeoMath.toLatLng(location);
        position = point;
        if (drawer != null) {
            drawer.addPoint(point);
        }

        setZoom(location != null ? location.bearing : 0.0F);
        float accuracy = location != null ? location.accuracy : 0.0F;
        if (tilt != accuracy) {
            tilt = accuracy;
            if (drawer != null) {
                drawer.view.setTilt(drawer.handle, accuracy);
            }
        }

    }

    /**
     * Dropping the drawer runs the full teardown in setDrawer, including its onRemoved task.
     */
    @Override
    public final void unbind(Object host) {
        MapRenderer renderer = (MapRenderer) host;
        setDrawer((RouteDrawer) null);
    }

    @Override
    public final void bind(Object host) {
        // host must be both a MapRenderer and a BaseDarkModeActivity, or the casts throw.
        BaseDarkModeActivity map = (BaseDarkModeActivity) (MapRenderer) host;
        RouteDrawer newDrawer = new RouteDrawer(map.markerCanvas, map);
        map.activeDrawers.add(newDrawer);
        // setDrawer runs this task when the drawer is later replaced or cleared.
        newDrawer.onRemoved = new DeferredTask(26, map, newDrawer);
        setDrawer(newDrawer);
    }

    public void setDrawer(RouteDrawer newDrawer) {
        RouteDrawer previous = drawer;
        // Passing the current drawer again skips teardown but still re-pushes all state below.
        if (previous != newDrawer && previous != null) {
            ValueAnimator animator = previous.animator;
            if (animator != null) {
                // Update listeners are removed before cancelling, so no further frames reach the
                // old view.
                animator.removeAllUpdateListeners();
                previous.animator.cancel();
                previous.animator = null;
            }
            previous.view.removePolyline(previous.handle);
            DeferredTask onRemoved = previous.onRemoved;
            if (onRemoved != null) {
                onRemoved.run();
            }
        }

        drawer = newDrawer;
        if (newDrawer != null) {
            Key2 itemKey = key;
            // The key is reassigned only when it differs, avoiding a redundant invalidate.
            if (itemKey != null && !itemKey.equals(newDrawer.itemKey)) {
                newDrawer.itemKey = itemKey;
                newDrawer.invalidate();
            }
            newDrawer.addPoint(position);
            newDrawer.view.setPhase(phase);
            newDrawer.view.setZoom(zoom);
            newDrawer.view.setTilt(newDrawer.handle, tilt);
            MarkerView view = newDrawer.view;
            view.animationHelper = new ViewPropertySetter(this);
            view.pathSource = new ItemCallback(this, 7);
        }

        if (drawer != null) {
            drawer.view.setRunning(running);
        }

        // Always ends with an invalidate on an attached drawer, so the pushed state is redrawn.
        if (drawer != null) {
            drawer.renderOptions = renderOptions;
            drawer.invalidate();
        }

    }

    public MarkerItem(String key, Point2 position) {
        this.key = new Key2(key);
        this.position = position;
    }

    /**
     * Stores the value even without a drawer, so the next setDrawer applies it.
     */
    public final void setZoom(float value) {
        if (zoom != value) {
            zoom = value;
            if (drawer != null) {
                drawer.view.setZoom(value);
                return;
            }
        }

    }

    public final void setRenderOptions(PointInfo options) {
        // Objects.equals treats two nulls as equal, so that case is not a change.
        if (!Objects.equals(renderOptions, options)) {
            renderOptions = options;
            if (drawer != null) {
                drawer.renderOptions = options;
                drawer.invalidate();
            }

        }
    }
}
