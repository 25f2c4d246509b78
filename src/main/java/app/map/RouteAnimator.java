/*
 * Grows a route polyline over 500 ms. A linear ValueAnimator from 0 to 1 starts in the
 * constructor, and each update appends to the line the route points between the previous fraction
 * and the current one. Distances come from the owner's routeData as cumulative segment lengths.
 * RoutePolyline.clearPolyline cancels it and resets its state.
 */
package app.map;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.payment6.Point2;
import app.map.overlay.RouteItem;
import app.map.overlay.RouteSegment;
import he.MapLine;

public final class RouteAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final RoutePolyline owner;
    public final ValueAnimator animator;
    public final MapLine polyline;

    public float lastFraction;
    public boolean endNotified;

    public RouteAnimator(RoutePolyline owner, MapLine polyline) {

        this.owner = owner;

        // -1 means no frame has run yet; the first update treats it as 0 and also adds the route's
        // start point.
        lastFraction = -1f;

        this.polyline = polyline;
        // Starts from an empty line so that frames only append.
        polyline.writePoints(new ArrayList<>());

        ValueAnimator a = new ValueAnimator();
        a.setDuration(500);
        a.setInterpolator(new LinearInterpolator());
        a.setFloatValues(0f, 1f);
        a.addUpdateListener(this);
        a.start();

        this.animator = a;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        float one = lastFraction;
        float two = animation.getAnimatedFraction();
        RoutePolyline three = owner;

        // Only a forward move of the fraction draws anything; an equal fraction adds nothing.
        if (one < two) {

            float covered = 0f;
            boolean flag = false;

            if (one < 0f) {
                one = 0f;
                flag = true;
            }

            MapLine polyline = this.polyline;
            ArrayList old = polyline.readPoints();
            RouteItem routeData = three.routeData;

            if (two < one) {
                throw new RuntimeException("endRouteFraction is less then startRouteFraction; start = " + one
                        + "; end = " + two);
            }
            if (one < 0f || one > 1f || two < 0f || two > 1f) {
                throw new RuntimeException("endRouteFraction or startRouteFraction have wrong value; start = " + one
                        + "; end = " + two);
            }
            if (one == two) {
                flag = false;
            }

            // Collect the part of the route between the previous and the current fraction
            ArrayList points = new ArrayList<>(2);
            // Example: three segments of length 100, total 300. A first frame at 0.5 covers
            // distances 0 to 150 and adds pointAt(0) in segment 1, the start of segment 2, and
            // pointAt(150) in segment 2. A frame at 0.8 then covers 150 to 240 and adds the start
            // of segment 3 and pointAt(240) in segment 3, carrying on from the point drawn before.
            float total = routeData.totalLength;
            float startDistance = one * total;
            float endDistance = total * two;
            for (RouteSegment segment : (ArrayList<RouteSegment>) routeData.segments) {
                float length = segment.length;
                Point2 start = segment.start;
                float reached = length + covered;
                if (reached >= startDistance) {
                    if (flag) {
                        points.add(RouteItem.pointAt(startDistance, covered, segment));
                        flag = false;
                    }
                    if (!(reached < endDistance)) {
                        if (covered > startDistance && covered < endDistance) {
                            points.add(start);
                        }
                        points.add(RouteItem.pointAt(endDistance, covered, segment));
                        break;
                    }
                    if (covered > startDistance) {
                        points.add(start);
                    }
                }
                covered = reached;
            }

            for (Point2 point : (ArrayList<Point2>) points) {

                LatLng latLng = android.support.v4.media.session.a_2.F(point);
                old.add(latLng);
            }

            polyline.writePoints(old);

            lastFraction = two;

        } else if (one > two && !endNotified) {
            IllegalArgumentException e2 = new IllegalArgumentException("endFraction is less then startFraction; start = " + one + "; end = " + two);
            three.logger.logError(e2);
            endNotified = true;
        }
    }
}
