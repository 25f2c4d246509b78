/*
 * Keeps the current MapRenderer for its host and forwards points to it. On each refresh the
 * factory chooses a replacement, using routeSource.value and renderOptions.
 */
package app.map;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

import app.payment6.Point2;
import app.ui7.BaseDarkModeActivity;
import app.visibility.Key2;
import app.map.overlay.MotionAnimation;
import app.cache.keys.PointInfo;
import app.callback2.DeferredTask;
import ui.ThemeListener;

public final class RouteDrawer implements ThemeListener {

    public final CreditBalanceCompanion mapHost;
    public final RendererFactory rendererFactory;

    public MapRenderer renderer;
    public PointInfo renderOptions;
    public MotionAnimation routeRepository;
    public DeferredTask polylineHolder;
    public ValueAnimator routeAnimator;
    public Key2 routeSource;

    public RouteDrawer(CreditBalanceCompanion mapHost, BaseDarkModeActivity rendererFactory) {

        this.mapHost = mapHost;
        this.rendererFactory = rendererFactory;
    }

    /**
     * renderer must already be set, as refresh does, or this call fails.
     */
    public final void addPoint(Point2 point) {

        LatLng vector = android.support.v4.media.session.a_2.F(point);
        renderer.moveTo(mapHost, vector);
    }

    /**
     * If the factory returns the same renderer, it is attached again without being detached; a
     * different renderer causes the old one to detach first. The factory must not return null,
     * since attach is called on its result.
     */
    @Override
    public final void refresh() {

        String phase = routeSource.value;

        MapRenderer hold = renderer;
        PointInfo points = renderOptions;
        renderer = rendererFactory.createRenderer(phase, hold, points);

        CreditBalanceCompanion host = mapHost;
        MapRenderer renderer = this.renderer;
        if (hold != null && hold != renderer) {
            hold.detach(host);
        }
        renderer.attach(host);
    }
}
