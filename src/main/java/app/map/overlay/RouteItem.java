/*
 * Holds a route's points, split into RouteSegments with a total length, and draws them through an
 * optional RoutePolyline. bind creates a renderer from the host's route canvas and style.
 * setRenderer clears the old polyline, chooses decorations by type, links the renderer back to
 * this route and syncs its shown flag with visible. setPoints rebuilds the segments and redraws a
 * shown renderer. interpolatePoint maps a route distance to a point inside one segment.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import decorations.ArrowDecoration;
import decorations.DashDecoration;
import decorations.RouteDecoration;
import app.map.RoutePolyline;
import app.payment6.Point2;
import app.map.MapRenderer;
import app.ui7.BaseDarkModeActivity;

public final class RouteItem extends MapItemBase {
    /**
     * Selects the decorations in setRenderer. It must be non-null by then, since a switch on a
     * null String throws NullPointerException.
     */
    public final String type;
    public boolean visible = true;
    public boolean highlighted;
    public ArrayList points = new ArrayList();
    /**
     * Sum of segment lengths in meters.
     */
    public float totalLength;
    public ArrayList segments = new ArrayList();
    public RoutePolyline renderer;

    public RouteItem(String type) {
        this.type = type;
    }

    public final void setPoints(List points) {
        // Reset first, so null or empty input leaves empty lists and zero length.
        this.points = new ArrayList();
        segments = new ArrayList();
        totalLength = 0.0F;
        if (points != null && !points.isEmpty()) {
            this.points = new ArrayList(points);
            int size = this.points.size();

            // n points yield n-1 segments. Example: A, B and C give AB and BC, with totalLength
            // |AB|+|BC|; a single point gives none.
            for (int i = 0; i < size - 1; ++i) {
                final Point2 start = (Point2) this.points.get(i);
                final Point2 end = (Point2) this.points.get(i + 1);
                final RouteSegment segment = new RouteSegment(start, end);
                totalLength += segment.length;
                segments.add(segment);
            }
        }

        if (renderer != null && renderer.shown) {
            // Redraws unhighlighted, regardless of highlighted.
            renderer.draw(false);
        }
    }

    public final void setRenderer(RoutePolyline renderer) {
        if (this.renderer != renderer && this.renderer != null) {
            this.renderer.clearPolyline();
        }

        this.renderer = renderer;
        if (renderer != null) {
            switch (type) {
                case "CONNECTIVE_ROUTE":
                    renderer.decorations = Arrays.asList(new RouteDecoration[]{new ArrowDecoration(), new DashDecoration(renderer.lineStyle)});
                    break;
                case "ARRIVE_ROUTE":
                    renderer.decorations = Collections.singletonList(new ArrowDecoration());
                    break;
                default:
                    renderer.decorations = null;
            }
            renderer.route = this;
            // Only a mismatch between shown and visible triggers drawing or clearing here.
            if (renderer.shown != visible) {
                renderer.shown = visible;
                if (visible) {
                    renderer.draw(highlighted);
                    return;
                }
                renderer.clearPolyline();
            }
        }

    }

    /**
     * offset is the route distance where the segment starts. Exact endpoints return the stored
     * points; otherwise coordinates interpolate linearly. Example: offset 100, length 50, distance
     * 125 gives fraction 0.5, the midpoint. A zero-length segment gives finite coordinates only
     * when distance equals offset.
     */
    public static Point2 interpolatePoint(float distance, float offset, RouteSegment segment) {
        Point2 start = segment.start;
        Point2 end = segment.end;
        if (distance == offset) {
            return start;
        } else {
            float length = segment.length;
            return distance == offset + length ? end : new Point2(Double.valueOf(start.latitude + (end.latitude - start.latitude) * (double) ((distance - offset) / length)), Double.valueOf(start.longitude + (end.longitude - start.longitude) * (double) ((distance - offset) / length)));
        }
    }

    @Override
    public final void bind(Object host) {
        BaseDarkModeActivity map = (BaseDarkModeActivity) (MapRenderer) host;
        setRenderer(new RoutePolyline(map.getRouteCanvas(), map.routeStyle));
    }

    @Override
    public final void unbind(Object host) {
        MapRenderer mapRenderer = (MapRenderer) host;
        setRenderer((RoutePolyline) null);
    }

    /**
     * No-op when unchanged. An attached renderer redraws, keeping the highlight, or clears.
     */
    public final void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            if (renderer != null) {
                if (renderer.shown != visible) {
                    renderer.shown = visible;
                    if (visible) {
                        renderer.draw(highlighted);
                        return;
                    }
                    renderer.clearPolyline();
                }
            }

        }
    }
}
