/*
 * Drives the camera of an attached MyLocationMapFragment from requested squares (a point plus a
 * span). moveCamera either stores the request in pendingCamera, when no view is attached or the
 * user is interacting, or derives a target square from the map's current focus square and moves or
 * animates the camera to it. applyPendingCamera replays the stored request on attach. During an
 * animated move, animating and pendingMove are set, and stopAnimation cancels the move and can
 * re-issue pendingMove without animation.
 */
package app.presenter3;

import android.os.RemoteException;

import androidx.fragment.app.w_2;

import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.maps.model.CameraPosition;

import app.core2.EqualityUtils;
import cd.InterceptorChain;
import ck.CameraUpdates;
import app.util.CallbackList;
import dk.CameraRequest;
import ge.MapDelegateProxy;
import app.cards.MapController;
import kb.SquareUtils;
import lp.Logger2;
import app.map.CameraIdleListener;
import app.map.MyLocationMapFragment;
import app.visibility.Toggleable;
import app.visibility.Visibility;
import analytics.tracker.CallbackDispatcher;
import app.ui.list.BaseBinder;
import app.ui.list.ObservableValue;
import app.selectors.MapBinderFactory;
import app.map.overlay.ConfigHolder;
import app.payment6.Point2;
import app.payment6.Span;
import app.payment6.Square;

public final class MapCameraPresenter extends BaseBinder {

    /**
     * Deferred request, consumed by applyPendingCamera and cleared by stopAnimation.
     */
    public CameraRequest pendingCamera;
    /**
     * True from the start of an animated move until stopAnimation; reset on attach.
     */
    public boolean animating;
    /**
     * While true, moveCamera only stores requests and applyPendingCamera does nothing.
     */
    public boolean userInteracting;
    public boolean zoomChanged;
    public boolean cameraLocked;
    /**
     * Zoom read from the map on attach, or -1 when the map gives no camera position.
     */
    public Float currentZoom;
    /**
     * Last animated request, re-issued without animation by stopAnimation(true).
     */
    public CameraRequest pendingMove;
    public final Logger2 LOG;
    public final ObservableValue visibilityState;
    public final ObservableValue indoorState;
    public final ObservableValue trafficState;
    public final ObservableValue controlsState;
    public final CallbackList cameraMoveEvents;
    public final CallbackList cameraIdleEvents;
    public final CallbackList markerEvents;
    public final CallbackList clickEvents;
    public final CallbackList longClickEvents;
    public final CallbackDispatcher cameraListener;

    public MapCameraPresenter(final ConfigHolder configHolder, final MapBinderFactory factory) {
        super(configHolder, factory);
        LOG = Logger2.forClass(MapCameraPresenter.class);
        visibilityState = new ObservableValue(this, Visibility.INVISIBLE, new BindingConsumer(11));
        indoorState = new ObservableValue(this, Boolean.FALSE, new BindingConsumer(12));
        trafficState = new ObservableValue(this, Boolean.FALSE, new BindingConsumer(13));
        controlsState = new ObservableValue(this, Boolean.TRUE, new BindingConsumer(14));
        cameraMoveEvents = new CallbackList();
        cameraIdleEvents = new CallbackList();
        markerEvents = new CallbackList();
        clickEvents = new CallbackList();
        longClickEvents = new CallbackList();
        cameraListener = new CallbackDispatcher(this, 9);
    }

    @Override
    public final void attach(final Object e) {
        final Toggleable toggleable = (Toggleable) e;
        super.attach(toggleable);
        // Flags are reset before the pending request is replayed, so a stale userInteracting
        // cannot divert it back into pendingCamera.
        this.currentZoom = null;
        this.userInteracting = false;
        this.zoomChanged = false;
        this.cameraLocked = false;
        this.animating = false;
        final MyLocationMapFragment fragment = (MyLocationMapFragment) toggleable;
        fragment.cameraCallback = this.cameraListener;
        // getCameraPosition can return null here; that case is reported, and the zoom is recorded
        // as -1.
        final CameraPosition cameraPosition = fragment.googleMap.getCameraPosition();
        float currentZoom;
        if (cameraPosition != null) {
            currentZoom = cameraPosition.zoom;
        }
        else {
            fragment.logger.report(new IllegalStateException("getCameraPosition is null on getting zoom level."));
            currentZoom = -1.0f;
        }
        this.currentZoom = currentZoom;
        // Replays a request made while no view was attached; such requests are always stored as
        // non-animated.
        applyPendingCamera();
    }

    @Override
    public final void detach(final Object e) {
        final Toggleable toggleable = (Toggleable) e;
        super.detach(toggleable);
        // Cancels a running animation and re-issues its target without animation before the camera
        // callback is unhooked.
        stopAnimation(true);
        ((MyLocationMapFragment) toggleable).cameraCallback = null;
    }

	public final void moveCamera(final Square square, final boolean animate, final boolean forceBounds) {
		final Toggleable mapView = (Toggleable) this.view;
		if (mapView == null) {
			this.pendingCamera = new CameraRequest(square, false, forceBounds);
			return;
		}
		final CameraRequest request = new CameraRequest(square, animate, forceBounds);
		if (!this.userInteracting) {
			final CameraRequest pendingMove = this.pendingMove;
			// The request is held in pendingCamera only when an animated forceBounds move is
			// running and this animated request does not force bounds; every other case proceeds.
			if (pendingMove == null || !this.animating || !animate || !pendingMove.forceBounds || forceBounds) {
				// A running animation is cancelled without re-issuing its target.
				this.stopAnimation(false);
				final Toggleable current = (Toggleable) this.view;
				Square square2;
				if (current != null) {
					square2 = ((MyLocationMapFragment) current).computeFocusSquare();
				} else {
					square2 = null;
				}
				Square largestFocusedSquare;
				focus:
				{
					// If the focus square has a non-zero span and covers the requested span on
					// both axes, the target keeps the request's point with the focus span. With
					// forceBounds, it uses the request's minimum span instead when the focus
					// exceeds that minimum on both axes. A smaller focus leaves the request
					// unchanged, and a missing or zero-span focus gives the request's point with
					// its minimum span. Example: focus 0.02x0.02 and request 0.01x0.01 without
					// forceBounds keep the 0.02 span, so the zoom stays.
					if (square2 != null && square2.span.latitude.doubleValue() != 0.0 && square2.span.longitude.doubleValue() != 0.0) {
						if (square2.span.latitude >= square.span.latitude && square2.span.longitude >= square.span.longitude) {
							if (forceBounds) {
								final Span minSpan = SquareUtils.minSpan(square);
								final boolean wider = square2.span.latitude.doubleValue() > minSpan.latitude.doubleValue();
								final boolean taller = square2.span.longitude.doubleValue() > minSpan.longitude.doubleValue();
								if (wider && taller) {
									largestFocusedSquare = new Square(square.point, minSpan);
									break focus;
								}
							}
							largestFocusedSquare = new Square(square.point, square2.span);
						} else {
							largestFocusedSquare = square;
						}
					} else {
						final Span minSpan = SquareUtils.minSpan(square);
						largestFocusedSquare = new Square(square.point, minSpan);
					}
				}
				final int initMarker = EqualityUtils.initMarker;
				boolean same;
				// The target counts as unchanged when it is the focus square itself or has the
				// same point and span values; then no camera call is made.
				if (square2 != largestFocusedSquare) {
					if (square2 != null && EqualityUtils.samePoint(square2.point, largestFocusedSquare.point)) {
						final Span span1 = square2.span;
						final Span span2 = largestFocusedSquare.span;
						if (span1 == span2) {
							same = true;
						} else if (span1 != null && span2 != null && EqualityUtils.sameValue(span1.latitude, span2.latitude)) {
							same = EqualityUtils.sameValue(span1.longitude, span2.longitude);
						} else {
							same = false;
						}
					} else {
						same = false;
					}
				} else {
					same = true;
				}
				if (!same) {
					int n;
					// n is 1 when the request has a zero span on either axis; such a request then
					// targets only its point unless forceBounds is set.
					if (square.span.latitude.doubleValue() != 0.0 && square.span.longitude.doubleValue() != 0.0) {
						n = 0;
					} else {
						n = 1;
					}
					if (animate) {
						// animating and pendingMove are set before the camera call, so
						// stopAnimation can re-issue this request.
						this.animating = true;
						this.pendingMove = new CameraRequest(square, true, forceBounds);
						if (n != 0 && !forceBounds) {
							final Point2 point = largestFocusedSquare.point;
							final MyLocationMapFragment fragment = (MyLocationMapFragment) mapView;
							if (point == null) {
								throw new IllegalArgumentException("point");
							}
							// The animated path is taken only when lifecycleState is at least 7
							// and wasLocationEnabled is set; otherwise the camera moves without
							// animation.
							if (fragment.lifecycleState >= 7 && fragment.wasLocationEnabled) {
								final InterceptorChain cameraUpdate = CameraUpdates.toPoint(android.support.v4.media.session.a_2.F(point));
								fragment.cameraFollowing = false;
								fragment.routeVisible = true;
								try {
									fragment.googleMap.animateCamera(cameraUpdate, 1100, fragment.cameraListener);
								} catch (final Exception ex) {
									fragment.logger.error("Exception during camera animation. Target point: " + point.toString(), ex);
								}
							} else {
								fragment.moveCameraToPoint(point);
							}
						} else {
							final MyLocationMapFragment fragment2 = (MyLocationMapFragment) mapView;
							final Logger2 logger2 = fragment2.logger;
							final CameraIdleListener presenter2 = fragment2.cameraListener;
							if (fragment2.lifecycleState >= 7 && fragment2.wasLocationEnabled) {
								final InterceptorChain computeFocusSquareUpdate = fragment2.computeFocusSquareUpdate(largestFocusedSquare);
								fragment2.cameraFollowing = false;
								fragment2.routeVisible = true;
								try {
									fragment2.googleMap.animateCamera(computeFocusSquareUpdate, 1100, presenter2);
								} catch (final Exception ex2) {
									logger2.error("Exception during camera animation. Target square: " + largestFocusedSquare.toString(), ex2);
									// fall back to centring on the square's point
									final InterceptorChain pointUpdate = CameraUpdates.toPoint(android.support.v4.media.session.a_2.F(largestFocusedSquare.point));
									try {
										fragment2.googleMap.animateCamera(pointUpdate, 1100, presenter2);
									} catch (final Exception ex3) {
										logger2.error("Exception during camera animation. Target point: " + largestFocusedSquare.point.toString(), ex3);
									}
								}
							} else {
								fragment2.moveCameraToBounds(largestFocusedSquare);
							}
						}
					} else {
						// Without animation, a zero-span request without forceBounds centres on
						// the point; everything else fits the target square.
						if (n != 0 && !forceBounds) {
							final Point2 point2 = largestFocusedSquare.point;
							((MyLocationMapFragment) mapView).moveCameraToPoint(point2);
							return;
						}
						((MyLocationMapFragment) mapView).moveCameraToBounds(largestFocusedSquare);
					}
				}
				// A request handled here never lands in pendingCamera, even when nothing moved
				// because the target matched.
				return;
			}
		}
		// Reached while the user interacts, or when the running forceBounds animation holds this
		// request back.
		this.pendingCamera = request;
	}

    /**
     * Does nothing while the user interacts, so the stored request waits for a later call.
     */
    public final void applyPendingCamera() {
        final CameraRequest pendingCamera = this.pendingCamera;
        if (pendingCamera == null || this.userInteracting) {
            return;
        }
        this.moveCamera((Square) pendingCamera.target, pendingCamera.animate, pendingCamera.forceBounds);
        this.pendingCamera = null;
    }

    /**
     * No-op unless an animated move is marked as running. Otherwise it calls the map delegate when
     * a view exists, clears pendingCamera and animating, and with b set re-issues pendingMove's
     * target without animation and clears it. A RemoteException from the delegate is rethrown
     * wrapped.
     */
    public final void stopAnimation(final boolean b) {
        if (!this.animating) {
            return;
        }
        final Toggleable mapView = (Toggleable) this.view;
        if (mapView != null) {
            final MapController googleMap = ((MyLocationMapFragment) mapView).googleMap;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                final y_2 delegate = (MapDelegateProxy) googleMap.delegate;
                delegate.g0(delegate.d0(), 8);
            } catch (final RemoteException ex) {
                throw new w_2(14, ex);
            }
        }
        this.pendingCamera = null;
        this.animating = false;
        if (b && this.pendingMove != null) {
            this.moveCamera((Square) this.pendingMove.target, false, this.pendingMove.forceBounds);
            this.pendingMove = null;
        }
    }
}
