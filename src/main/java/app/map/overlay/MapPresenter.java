/*
 * Drives a MapController and the items placed on it. The constructor builds the settings and map
 * and sets the first visibility style. It subscribes five observers to the map's camera-move,
 * camera-idle, marker, click and long-click streams, keeps them in subscriptions for stop() to
 * dispose, and adds the location item. addItem registers items and gives each a detach callback
 * bound to the map. mode, override and the counts of location and extra items decide
 * updateVisibility. refresh then frames the camera over those items through drawRoute and
 * showBounds whenever mode is not 1.
 */
package app.map.overlay;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import callbacks.ItemCallback;
import disposables.Disposables;
import errors.ErrorConsumer;
import functions.ErrorHandlers;
import app.payment6.Circle;
import app.payment6.Point2;
import app.payment6.Span;
import app.payment6.Square;
import app.core2.GeoMath;
import logging.Logger2;
import app.maps.StopTypeClassifier;
import app.visibility.Visibility;
import mapview.MapController;
import app.model.BaseConfig;
import observers.StreamObserver;
import rendering.MapRendererBinding;
import app.ui7.BaseDarkModeActivity;
import util.CoroutineUtils;

public abstract class MapPresenter {
    private static final String MY_LOCATION = "MY_LOCATION";
    public final MainScreen settings;
    public final MapController map;
    public final AnimatedValue myLocation;
    public final Disposables subscriptions = new Disposables(0);
    /**
     * Result of createLayer(); addItem passes each MarkerItem to it first, and a null value skips
     * that step.
     */
    public final Consumer itemAddedCallback;
    /**
     * Current SelectionConsumer; setListener marks the previous one suppressed whenever it is
     * replaced or cleared.
     */
    public SelectionConsumer attachment;
    public boolean visible;
    /**
     * When non-null this value becomes the visibility as is, bypassing the mode and item-count
     * rule.
     */
    public Boolean override;
    /**
     * Starts at 1. In mode 1 the computed visibility is false and refresh never reframes the
     * camera.
     */
    public int mode;
    public boolean paused;
    public boolean interactive;
    public boolean styleEnabled;
    /**
     * Cleared whenever the mode changes to anything but 1; outside mode 1 it forces landscapeMode
     * off in showBounds, and refresh passes its negation.
     */
    public boolean compactMode;
    /**
     * Released through settings only when setListener receives null.
     */
    public BaseDarkModeActivity markerObject;

    public abstract void init();
    public abstract StopTypeClassifier createLayer();
    public abstract Visibility resolveStyle(int mode);

    public MapPresenter() {
        Logger2.tagFor(getClass());
        myLocation = new AnimatedValue(0, MY_LOCATION, null);
        settings = new MainScreen(10, false);
        mode = 1;
        styleEnabled = true;
        map = new MapController(settings, new MapRendererBinding(9));
        // resolveStyle and, below, createLayer run inside this constructor, before any subclass
        // field initializers, so overrides must not depend on subclass fields.
        Visibility style = styleEnabled ? resolveStyle(mode) : Visibility.INVISIBLE;
        map.visibilityState.set(style);
        ErrorConsumer onError = ErrorHandlers.DEFAULT;
        // Each stream gets its own ConsumerDispatch index, 0 to 4, on this presenter; all five
        // share the default error handler.
        StreamObserver cameraMoveObserver = new StreamObserver(new ConsumerDispatch(this, 0), onError);
        map.cameraMoveEvents.subscribe(cameraMoveObserver);
        StreamObserver cameraIdleObserver = new StreamObserver(new ConsumerDispatch(this, 1), onError);
        map.cameraIdleEvents.subscribe(cameraIdleObserver);
        StreamObserver markerObserver = new StreamObserver(new ConsumerDispatch(this, 2), onError);
        map.markerEvents.subscribe(markerObserver);
        StreamObserver clickObserver = new StreamObserver(new ConsumerDispatch(this, 3), onError);
        map.clickEvents.subscribe(clickObserver);
        StreamObserver longClickObserver = new StreamObserver(new ConsumerDispatch(this, 4), onError);
        map.longClickEvents.subscribe(longClickObserver);
        subscriptions.addAll(
            cameraMoveObserver,
            cameraIdleObserver,
            markerObserver,
            clickObserver,
            longClickObserver
        );
        // Assigned before addItem(myLocation) so that the location item reaches the layer callback
        // if it is a MarkerItem.
        itemAddedCallback = createLayer();
        addItem(myLocation);
        map.trafficState.set(false);
    }

    /**
     * Registration order: the layer callback sees a MarkerItem before the map holds it. The item
     * then gets an ItemCallback on the map, which MarkerItem.remove invokes to detach it.
     */
    public final void addItem(MapItemBase item) {
        if (itemAddedCallback != null && item instanceof MarkerItem) {
            itemAddedCallback.accept((MarkerItem) item);
        }

        BaseConfig pool = map;
        pool.add(item);
        item.detachCallback = new ItemCallback(pool, 6);
    }

    /**
     * A non-null listener receives a fresh SelectionConsumer that is stored first. Switching
     * between two non-null listeners keeps markerObject; only detaching with null releases it.
     */
    public final void setListener(AttachListener listener) {
        SelectionConsumer prevAttachment = attachment;
        if (prevAttachment != null) {
            prevAttachment.suppressed = true;
        }

        if (listener == null) {
            attachment = null;
            BaseDarkModeActivity prevLocationMarker = markerObject;
            if (prevLocationMarker != null) {
                settings.release(prevLocationMarker);
            }
            markerObject = null;

        } else {
            listener.onAttach(attachment = new SelectionConsumer(this));
        }
    }

    /**
     * Same mode is a no-op. Otherwise the style is recomputed (INVISIBLE while styleEnabled is
     * false) and visibility re-derived. Example: 1 to 2 clears compactMode, applies
     * resolveStyle(2), then calls updateVisibility.
     */
    public final void setMode(int newMode) {
        if (mode == newMode) {
            return;
        }
        mode = newMode;
        if (newMode != 1) {
            compactMode = false;
        }
        Visibility style = styleEnabled ? resolveStyle(newMode) : Visibility.INVISIBLE;
        map.visibilityState.set(style);
        updateVisibility();
    }

    /**
     * Without an override, the result is true only outside mode 1 with exactly one item in total.
     * Example: mode 2, myLocation has a position (1) and there are no extras (0), giving total 1
     * and visible. With no position the total is 0 and the result is false. indoorState is written
     * only on a change.
     */
    public final void updateVisibility() {
        final boolean visible;
        if (override != null) {
            visible = override;
        } else {
            Collection users = getMyLocationItems();
            int userCount = users.size();
            List focused = getExtraItems();
            int total = userCount + focused.size();
            visible = mode != 1 && total == 1;
        }

        if (this.visible != visible) {
            this.visible = visible;
            map.indoorState.set(visible);
        }
    }

    /**
     * Null bounds are ignored. Unfocused bounds are rebuilt at the same point with the span
     * CoroutineUtils.spanOf returns. Animation is on unless disableAnimation is set.
     */
    public final void showBounds(Square bounds, boolean focused, boolean disableAnimation, boolean landscapeMode) {
        if (mode != 1 && compactMode) {
            landscapeMode = false;
        }
        if (bounds != null) {
            map.moveCamera(
                focused ? bounds : new Square(bounds.point, CoroutineUtils.spanOf(bounds)),
                !disableAnimation,
                landscapeMode
            );
        }
    }

    public void onVisibilityChanged(boolean nowVisible) {
    }

    /**
     * Frames without an anchor, so drawRoute skips the trailer box. The extra items are passed as
     * circles.
     */
    public void refresh(boolean focused) {
        updateVisibility();
        if (mode != 1) {
            boolean landscapeMode = !compactMode;
            Point2 center = null;
            Collection viaPoints = getMyLocationItems();
            Collection extraItems = getExtraItems();
            drawRoute(landscapeMode, center, viaPoints, extraItems, focused);
        }
    }

    /**
     * Subclasses override this. Its elements count toward updateVisibility and are cast to Circle
     * in drawRoute, with null entries skipped there.
     */
    public List getExtraItems() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Yields zero or one point, depending on whether the location item has a position.
     */
    public Collection getMyLocationItems() {
        Point2 point = myLocation.position;
        return point == null ? Collections.EMPTY_LIST : Collections.singleton(point);
    }

    public void onReady() {
    }

    /**
     * Disposes all five map subscriptions. Nothing in this class subscribes again, so events stop
     * for good.
     */
    public void stop() {
        paused = true;
        subscriptions.dispose();
    }

    /**
     * binding must be an AttachListener or null, otherwise the cast throws ClassCastException. A
     * null binding detaches.
     */
    public void bind(Object binding) {
        setListener((AttachListener) binding);
    }

    /**
     * Frames the points' bounding box together with a box around each circle, widened past anchor
     * when one is given. Camera animation is always requested here.
     */
    public final void drawRoute(boolean landscapeMode, final Point2 anchor, Collection points, Collection circles, boolean focused) {
        Square pointsBox = GeoMath.boundingBox(points);
        double minLat = 0.0;
        double minLng = 0.0;
        double maxLat = 0.0;
        double maxLng = 0.0;
        // Stays 1 until the first non-null circle seeds the min/max values, so the 0.0 starting
        // values never enter the min/max. Example: a single box from (10,20) to (11,21) would
        // otherwise widen to include (0,0).
        int empty = 1;

        for (Circle circle : (Collection<Circle>) circles) {
            if (circle != null) {
                Point2 latlng = new Point2(circle.latitude, circle.longitude);
                // The same radius is used for both box dimensions.
                double radius = circle.radius.floatValue();
                Square box = GeoMath.boxAround(latlng, radius, radius);
                Point2 box1_ne = GeoMath.northEast(box);
                Point2 box1_sw = GeoMath.southWest(box);
                if (empty != 0) {
                    minLat = box1_sw.latitude;
                    minLng = box1_sw.longitude;
                    maxLat = box1_ne.latitude;
                    maxLng = box1_ne.longitude;
                    empty = 0;
                } else {
                    minLat = Math.min(minLat, box1_sw.latitude);
                    minLng = Math.min(minLng, box1_sw.longitude);
                    maxLat = Math.max(maxLat, box1_ne.latitude);
                    maxLng = Math.max(maxLng, box1_ne.longitude);
                }
            }
        }

        Square circleBounds = null;
        if (empty != 0) {
            circleBounds = null;
        } else {
            // width is the latitude extent and height the longitude extent. Example: corners
            // (10,20) and (11,22) give width 1 and height 2, and normalizedPoint receives (10, 20,
            // 0.5, 1.0).
            double width = maxLat - minLat;
            double height = maxLng - minLng;
            Span size = new Span(width, height);
            Point2 center = GeoMath.normalizedPoint(minLat, minLng, width / 2.0D, height / 2.0D);
            circleBounds = new Square(center, size);
        }

        // combined can come back null. The trailer step is then skipped and showBounds ignores it.
        Square combined = GeoMath.combine(circleBounds, pointsBox);
        if (combined != null && anchor != null) {
            // widen the bounds with a box placed beyond the anchor point
            float[] result = new float[2];
            // result[0] is read as the distance and result[1] as the bearing from the combined
            // center to anchor. Offsetting anchor by both places hybridCenter that same distance
            // beyond anchor.
            GeoMath.vincentyInverse(combined.point, anchor, result);
            float radius = result[0];
            float bearing = result[1];
            Point2 hybridCenter = GeoMath.offsetPoint(anchor, bearing, radius);
            // The half-spans of combined, converted to meters, size the trailer, just as circle
            // radii size their boxes above.
            Point2 trailer_ne = GeoMath.offsetBy(combined.point, combined.span.latitude / 2.0D, 0.0D);
            float trailerWidth = GeoMath.distanceMeters(combined.point, trailer_ne);
            Point2 trailer_sw = GeoMath.offsetBy(combined.point, 0.0D, combined.span.longitude / 2.0D);
            float trailerLength = GeoMath.distanceMeters(combined.point, trailer_sw);
            Square trailer = GeoMath.boxAround(hybridCenter, trailerWidth, trailerLength);
            combined = GeoMath.combine(new Square[]{trailer, combined});
        }

        showBounds(combined, focused, false, landscapeMode);
    }
}
