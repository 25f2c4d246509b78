/*
 * Pairs a point with the list of items grouped at it; both are fixed at construction.
 */
package guess;

import java.util.List;

import app.payment6.Point2;

public final class PointGroup {

    public final List points;
    public final Point2 point;

    public PointGroup(List pinInfos, Point2 point) {
        this.points = pinInfos;
        this.point = point;
    }
}
