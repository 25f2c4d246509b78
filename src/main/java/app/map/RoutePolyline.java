/*
 * Owns one route line on the map held in map. draw first removes any previous line and animation
 * through clearPolyline. It then adds a new geodesic polyline with the map_route_width stroke, the
 * color_maps_route colour, both caps set to LineCap(1) and z-index 100. Finally it either fills
 * the line at once from routeData or hands it to a RouteAnimator.
 */
package app.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.taxif.passenger.R;

import java.util.ArrayList;
import java.util.List;

import app.payment6.Point2;
import app.cards.TaggedHolder;
import app.map.overlay.RouteItem;
import he.LineCap;
import he.LineOptions;
import he.MapLine;
import lp.Logger2;
import vd.PolylineRemote;

public final class RoutePolyline {

    public final Logger2 logger;

    public final TaggedHolder map;

    public final int color;
    public RouteAnimator animator;

    public MapLine polyline;

    public RouteItem routeData;
    /**
     * What the line is drawn with besides its colour and width, as its route item sets them for
     * the route's type; null for none.
     */
    public List decorations;
    /** The style of this line, which a dash decoration draws the line in. */
    public Object lineStyle;
    /**
     * Only seeds the options when the line is added; the line's points are then overwritten, by
     * routeData's points or by the animator's empty start.
     */
    public List points;
    public boolean dirty;
    /** Whether the route is on the map; its route item keeps this in step with its visible flag. */
    public boolean shown;

    /**
     * Both widths hold the map_route_width pixel size.
     */
    public final float strokeWidth;

    public final float defaultWidth;

    public RoutePolyline(Context context, TaggedHolder map) {

        this.logger = Logger2.forClass(RoutePolyline.class);
        this.map = map;

        Resources res = context.getResources();
        int width = res.getDimensionPixelSize(R.dimen.map_route_width);
        strokeWidth = width;

        Context context2 = context;
        int color = context2.getColor(R.color.color_maps_route);
        this.color = color;
        defaultWidth = width;
    }

    public final void clearPolyline() {

        MapLine polyline = this.polyline;

        if (polyline != null) {

            try {
                PolylineRemote remote = (PolylineRemote) polyline.delegate;
                remote.g0(remote.d0(), 1);
                // The reference is dropped only after the remote removal succeeds; a
                // RemoteException is rethrown wrapped and leaves it set.
                this.polyline = null;

            } catch (RemoteException re) {
                throw new androidx.fragment.app.w_2(14, re);
            }
        }

        RouteAnimator animator = this.animator;

        if (animator != null) {

            ValueAnimator a = animator.animator;
            // Cancelling and dropping the listeners stops further frames. The -1 sentinel and the
            // cleared point list put the animator back in its unstarted state before it is
            // released.
            a.cancel();

            a.removeAllUpdateListeners();

            animator.lastFraction = -1f;

            MapLine b = animator.polyline;
            ArrayList list = b.readPoints();
            list.clear();
            b.writePoints(list);
            this.animator = null;
        }
    }

    public final void draw(boolean withAnimation) {

        clearPolyline();

        if (this.polyline == null) {

            LineOptions options = new LineOptions();
            options.points = points;
            options.geodesic = true;
            options.width = strokeWidth;
            options.color = color;
            options.startCap = new LineCap(1);
            options.endCap = new LineCap(1);
            options.zIndex = 100f;

            try {
                this.polyline = this.map.addPolylineRemote(options);

            } catch (RuntimeException e) {
                throw new RuntimeException("Failed to add polyline with options: " + options, e);
            }
        }

        // Animated drawing returns here; the animator then fills the line over 500 ms.
        if (withAnimation) {
            this.animator = new RouteAnimator(this, this.polyline);
            return;
        }

        // routeData must be set; all its points are converted and written in one call.
        ArrayList points2 = routeData.points;
        ArrayList pointsCoordinates = new ArrayList<>(points2.size());

        for (Point2 point : (ArrayList<Point2>) points2) {
            LatLng latLng = android.support.v4.media.session.a_2.F(point);
            pointsCoordinates.add(latLng);
        }

        this.polyline.writePoints(pointsCoordinates);
    }
}
