/*
 * Map fragment that adds camera, location-button and location-overlay behaviour to
 * MapBaseFragment's padding and focus handling. Once the map is available, flushPendingPadding
 * configures UI settings, registers listener objects and a location source, applies the gesture
 * flag and creates the location controller. notifyCameraPosition and onPaddingChanged update the
 * CameraPresenter behind presenter and emit events on its subjects. The two camera-move methods
 * stop camera following and log, rather than throw, when a move fails. onMapCleanup tears down the
 * controller when the map goes away.
 */
package app.map;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.taxif.passenger.R;

import app.core7.CardHelper;

import analytics.tracker.CallbackDispatcher;

import app.payment5.TaskRunner;
import app.payment6.Span;
import app.payment6.Square;
import app.payment6.Point2;
import app.presenter3.CameraPresenter;
import app.presenter3.StateFlags;
import app.rx.completable.SchedulerHolder;
import app.ui7.BaseDarkModeActivity;
import app.version.LogLevel;
import app.recyclerlist.ActionConsumer;
import ui.listeners.DebouncedClickListener;
import app.visibility.Toggleable;
import app.cards.TaggedHolder;
import cd.InterceptorChain;
import ck.CameraUpdates;
import ej.LocationOverlayCallback;
import fe.DescriptorStub;
import fe.ListenerBinder;
import ge.MapRemote;
import ge.UiSettingsRemote;
import vd.ParcelHelper;

public abstract class MyLocationMapFragment extends MapBaseFragment implements Toggleable {

    public final CameraIdleListener cameraListener = new CameraIdleListener(this);

    /**
     * Null until initLocationOverlay finds both a view and a map, and again after onMapCleanup.
     */
    public CreditBalanceCompanion locationController;

    public boolean wasLocationEnabled;
    /**
     * Its handler is cast to CameraPresenter; while it is null, camera and padding notifications
     * are skipped.
     */
    public CallbackDispatcher presenter;
    /**
     * Passed inverted to setEnabledRemote during map setup and by GestureCallback;
     * setMyLocationButton sets it to true.
     */
    public boolean gesturesDisabled = false;
    public boolean viewAttached;

    public boolean focusEnabled = true;

    /**
     * Either flag puts notifyCameraPosition in route mode.
     */
    public boolean routeFocused;
    public boolean routeVisible;

    public boolean cameraFollowing;

    /**
     * A button supplied by the caller, which findMyLocationButton returns in place of the map's
     * own one.
     */
    public ImageView myLocationButton;

    /**
     * Runs only when presenter is set and computeFocusSquare returns a square; the square itself
     * is not used. Route mode is on when routeVisible or routeFocused is set. The zoom change is
     * judged against state.lastZoom, which is then overwritten, and a StateFlags carrying route
     * mode, userInitiated and that change is emitted on cameraEvents.
     */
    public static void notifyCameraPosition(MyLocationMapFragment fragment, CameraPosition cameraPosition, boolean userInitiated) {

        if (fragment.presenter != null && fragment.computeFocusSquare() != null) {

            CallbackDispatcher presenter = fragment.presenter;
            boolean three;

            if (!fragment.routeVisible && !fragment.routeFocused) {
                three = false;

            } else {
                three = true;
            }

            float zoom = cameraPosition.zoom;
            CameraPresenter state = (CameraPresenter) presenter.handler;
            boolean sameZoom = state.lastZoom.equals(zoom);
            boolean zoomChanged = !sameZoom;

            // A user move in route mode, when no move is classed yet, is classed once. It is a
            // zoom if zoomTracking holds true and the zoom differs, otherwise a pan. Example: zoom
            // 15 to 16 with tracking on sets zoomMoving; zoom staying at 15 sets panMoving.
            if (userInitiated && three && !state.zoomMoving && !state.panMoving) {
                boolean zooming;
                if ((Boolean) state.zoomTracking.value && !sameZoom) {
                    zooming = true;
                } else {
                    zooming = false;
                }
                state.zoomMoving = zooming;
                state.panMoving = !zooming;
            }

            if (!three) {
                state.zoomMoving = false;
                state.panMoving = false;
            }

            Toggleable view = (Toggleable) state.view;

            // A user move clears moveStarted, and a pan also drops pendingFocus. A non-user move
            // outside route mode clears moveStarted and resets the focus. A non-user move in route
            // mode changes neither.
            if (userInitiated) {
                state.moveStarted = false;
                if (state.panMoving) {
                    state.pendingFocus = null;
                }
            } else if (!three) {
                state.moveStarted = false;
                state.resetFocus();
            }

            state.lastZoom = zoom;
            state.cameraEvents.onNext(new StateFlags(three, userInitiated, zoomChanged));
        }
    }

    /**
     * Unhooks the controller's callbacks and map listener and removes the overlays in all four of
     * its collections before dropping it, so initLocationOverlay builds a fresh controller later.
     */
    @Override
    public final void onMapCleanup() {

        CreditBalanceCompanion controller = this.locationController;
        if (controller != null) {
            controller.callback = null;
            controller.activeItem = null;
            controller.pendingItem = null;
            controller.map.setListener(null);
            controller.removeOverlays(controller.overlayMap.values());
            controller.removeOverlays(controller.routeOverlays);
            controller.removeOverlays(controller.pointOverlays);
            controller.removeOverlays(controller.extraOverlays);
            this.locationController = null;
        }
    }

    /**
     * Besides sending deferred padding, this configures the map, so googleMap must be non-null
     * here; it is used without a check. In order, it adds a pre-draw hook, sends two UI settings
     * values and commits them, makes four listener registrations, registers a location source
     * stub, applies the gesture flag, makes one call whose int reply is discarded, and ends with
     * initLocationOverlay.
     */
    @Override
    public void flushPendingPadding() {

        super.flushPendingPadding();

        View view = N0;
        if (view != null) {
            final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // TaskRunner(this, 12) runs on the view's second pre-draw pass. Without a view, only
            // an error is logged and setup goes on.
            viewTreeObserver.addOnPreDrawListener(new PreDrawOnceListener(viewTreeObserver, new TaskRunner(this, 12)));
        } else {
            IllegalStateException e = new IllegalStateException("No view when maps is ready.");
            logger.logError(e);
        }

        TaggedHolder map = this.googleMap;
        InterceptorChain uiSettings = map.getUiSettingsRemote();
        com.google.android.gms.internal.measurement.y_2 remote = (MapRemote) map.first;
        com.google.android.gms.internal.measurement.y_2 settingsRemote = (UiSettingsRemote) uiSettings.handle;

        try {
            Parcel in = settingsRemote.d0();
            int flags = ParcelHelper.flags;
            in.writeInt(0);
            settingsRemote.g0(in, 6);

        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }

        try {
            Parcel in = settingsRemote.d0();
            in.writeInt(0);
            settingsRemote.g0(in, 7);

        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }

        uiSettings.commit();

        // Each registration wraps a new listener holding this fragment in a ListenerBinder and
        // sends it to the map delegate. CameraIdleListener and MapClickListener are each
        // registered twice, under different call codes.
        CameraIdleListener idleListener = new CameraIdleListener(this);
        try {
            ListenerBinder wrapper = new ListenerBinder(idleListener, '\0');
            Parcel in = remote.d0();
            ParcelHelper.writeBinder(in, wrapper);
            remote.g0(in, 28);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }

        MapClickListener clickListener = new MapClickListener(this);
        try {
            ListenerBinder wrapper = new ListenerBinder(clickListener, (byte) 0);
            Parcel in = remote.d0();
            ParcelHelper.writeBinder(in, wrapper);
            remote.g0(in, 30);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }

        MapClickListener secondClickListener = new MapClickListener(this);
        try {
            ListenerBinder wrapper = new ListenerBinder(secondClickListener);
            Parcel parcel = remote.d0();
            ParcelHelper.writeBinder(parcel, wrapper);
            remote.g0(parcel, 27);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }

        CameraIdleListener secondIdleListener = new CameraIdleListener(this);
        try {
            ListenerBinder wrapper = new ListenerBinder(secondIdleListener, (byte) 0);
            Parcel in = remote.d0();
            ParcelHelper.writeBinder(in, wrapper);
            remote.g0(in, 37);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }

        new CardHelper(8);

        try {
            DescriptorStub wrapper = new DescriptorStub("com.google.android.gms.maps.internal.ILocationSourceDelegate", 7);
            Parcel in = remote.d0();
            ParcelHelper.writeBinder(in, wrapper);
            remote.g0(in, 24);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }

        map.setEnabledRemote(!this.gesturesDisabled);

        try {
            Parcel in = remote.d0();
            in.writeInt(0);
            Parcel out = remote.b0(in, 20);
            out.readInt();
            out.recycle();

        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }

        // Creates the location controller now if r0 has already set viewAttached; otherwise r0
        // does it.
        this.initLocationOverlay();
    }

    /**
     * After padding reaches the map, re-reads the camera zoom into the presenter's lastZoom, then
     * emits SchedulerHolder.INSTANCE on paddingEvents. It does nothing without a presenter and
     * skips the zoom read when the presenter has no view.
     */
    @Override
    public final void onPaddingChanged() {

        CallbackDispatcher presenter = this.presenter;
        if (presenter != null) {

            CameraPresenter state = (CameraPresenter) presenter.handler;
            Toggleable toggleable = (Toggleable) state.view;

            if (toggleable != null) {
                MapBaseFragment fragment = (MyLocationMapFragment) toggleable;
                CameraPosition cameraPosition = fragment.googleMap.getCameraPositionRemote();
                float currentZoom;

                if (cameraPosition != null) {
                    currentZoom = cameraPosition.zoom;
                } else {
                    fragment.logger.logError(new IllegalStateException("getCameraPosition is null on getting zoom level."));
                    // -1 marks a missing zoom, so a following camera event with any other zoom
                    // reports a zoom change.
                    currentZoom = -1f;
                }

                state.lastZoom = currentZoom;
            }

            state.paddingEvents.onNext(SchedulerHolder.INSTANCE);
        }
    }

    /**
     * Needs both viewAttached and googleMap, so it is called from r0 and from map setup and takes
     * effect on whichever comes last. The controller is built only once, from the map and the
     * parent of N0, but every call replaces its callback with a new LocationOverlayCallback.
     */
    public final void initLocationOverlay() {

        if (this.viewAttached && this.googleMap != null) {

            if (this.locationController == null) {
                ViewParent parent = this.N0.getParent();
                this.locationController = new CreditBalanceCompanion(this.googleMap, parent);
            }

            this.locationController.callback = new LocationOverlayCallback(this);
        }
    }

    /**
     * Returns the map area inside the padding, shrunk by computeFocusSize on every side, as a
     * centre and a latitude-longitude span. It returns null when N0 is null or the camera position
     * is null; the second case is logged.
     */
    public final Square computeFocusSquare() {

        TaggedHolder map = this.googleMap;
        View viewv = this.N0;

        if (viewv != null) {
            CameraPosition cameraPosition = map.getCameraPositionRemote();

            if (cameraPosition != null) {
                int currentFocus = this.computeFocusSize();

                // Example: a 1080x1920 view with no padding and focus 168 gives the rect 168,168
                // to 912,1752, with edge midpoints (168,960), (912,960), (540,168) and (540,1752).
                // The span is north minus south latitude and east minus west longitude.
                Rect cameraBounds = new Rect(this.paddingLeft + currentFocus, this.paddingTop + currentFocus, viewv.getWidth() - this.paddingRight - currentFocus, viewv.getHeight() - this.paddingBottom - currentFocus);

                LatLng target = cameraPosition.target;
                com.google.firebase.messaging.g_2 projection = map.getProjectionRemote();

                LatLng west = projection.P(new Point(cameraBounds.left, cameraBounds.centerY()));
                LatLng east = projection.P(new Point(cameraBounds.right, cameraBounds.centerY()));
                LatLng north = projection.P(new Point(cameraBounds.centerX(), cameraBounds.top));
                LatLng south = projection.P(new Point(cameraBounds.centerX(), cameraBounds.bottom));

                // The camera target is used as the centre; the rect's centre point is used only
                // when the target is null.
                LatLng focusCenter = target == null ? projection.P(new Point(cameraBounds.centerX(), cameraBounds.centerY())) : target;

                return new Square(android.support.v4.media.session.a_2.G(focusCenter),
                        new Span(Double.valueOf(north.latitude - south.latitude), Double.valueOf(east.longitude - west.longitude)));
            }

            IllegalStateException e = new IllegalStateException("getCameraPosition is null on getting focus square.");
            logger.logError(e);
        }

        return null;
    }

    /**
     * Returns the button set by setMyLocationButton, if any. Otherwise it searches again on every
     * call: it finds the fragment under R.id.map_fragment, takes that fragment's N0 view, finds
     * the child with id 1 in it, then finds an ImageView with id 2 under that child's parent. A
     * missing step gives null, and any Throwable is logged with X() and also gives null.
     */
    public final ImageView findMyLocationButton() {

        try {
            ImageView button = this.myLocationButton;
            if (button != null) {
                return button;
            }

            androidx.fragment.app.x_2 mapFragment = this.S().C(R.id.map_fragment);

            if (mapFragment != null) {

                View mapView = mapFragment.N0;

                if (mapView != null) {

                    View locationView = mapView.findViewById(1);

                    if (locationView != null) {

                        ViewParent viewParent = locationView.getParent();
                        if (viewParent != null) {

                            View found = ((View) viewParent).findViewById(2);
                            if (found != null && found instanceof ImageView) {
                                return (ImageView) found;
                            }
                        }
                    }
                }
            }

        } catch (Throwable error) {
            Object[] args = new Object[]{this.X()};
            LogLevel level = LogLevel.ERROR;
            this.logger.log(level, error, "Error on getMyLocationButton(), isAdded() = {}", args);
        }

        return null;
    }

    /**
     * Rejects a null point and clears cameraFollowing before the move; an exception from the move
     * is logged with the point and not rethrown.
     */
    public final void moveCameraToPoint(Point2 point) {

        if (point == null) {
            throw new IllegalArgumentException("point");
        }

        cameraFollowing = false;
        InterceptorChain update = CameraUpdates.newLatLng(android.support.v4.media.session.a_2.F(point));

        try {
            googleMap.moveCameraRemote(update);

        } catch (Exception e) {
            String message = "Exception during camera move. Target square: " + point.toString();
            logger.logException(message, e);
        }
    }

    /**
     * The update is built outside the try, so a failure in boundsCameraUpdate propagates, while a
     * failing move is only logged. cameraFollowing is cleared only once the update has been built.
     */
    public final void moveCameraToBounds(Square square) {

        InterceptorChain update = boundsCameraUpdate(square);
        cameraFollowing = false;

        try {
            googleMap.moveCameraRemote(update);

        } catch (Exception e) {
            String message = "Exception during camera move. Target square: " + square.toString();
            logger.logException(message, e);
        }
    }

    /**
     * Turns off focus and gestures, moves the current button's drawable (which may be null) onto
     * the given button, and gives it a debounced click handler. The drawable is read before
     * myLocationButton is replaced, because findMyLocationButton returns that field once it is
     * set.
     */
    public final void setMyLocationButton(ImageView button) {

        focusEnabled = false;
        gesturesDisabled = true;

        Drawable myLocationDraw;
        ImageView current = this.findMyLocationButton();
        if (current != null) {
            myLocationDraw = current.getDrawable();
        } else {
            myLocationDraw = null;
        }

        BaseDarkModeActivity host = (BaseDarkModeActivity) this;

        // GestureCallback applies the now-true gesturesDisabled flag when the map is ready.
        requestMapAsync(new GestureCallback(this));

        this.myLocationButton = button;
        button.setImageDrawable(myLocationDraw);
        this.myLocationButton.setOnClickListener(new DebouncedClickListener(new ActionConsumer(host, 10)));
    }

    @Override
    public final void h0() {

        super.h0();
        this.viewAttached = false;
    }

    /**
     * The base r0 runs first, so the focus size is set and the map is requested before the button
     * and overlay setup.
     */
    @Override
    public void r0(View view, Bundle bundle) {

        super.r0(view, bundle);
        this.viewAttached = true;

        ImageView myLocationButton = this.findMyLocationButton();

        // The map's own button, if found, gets the app icon and is pinned to the bottom right,
        // with the google_map_my_location_button_margin size as its right and bottom margins.
        if (myLocationButton != null) {
            myLocationButton.setImageResource(R.drawable.ic_my_location);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

            int buttonMargin = this.T().getDimensionPixelSize(R.dimen.google_map_my_location_button_margin);
            params.setMargins(0, 0, buttonMargin, buttonMargin);

            myLocationButton.setLayoutParams(params);
        }

        // Does nothing while googleMap is still null; map setup calls it again later.
        this.initLocationOverlay();
    }
}
