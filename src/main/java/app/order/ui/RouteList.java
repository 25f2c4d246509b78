/*
 * Pairs an ArrayList of routes with a list of points. The constructor takes routes first.
 */
package app.order.ui;

import java.util.ArrayList;
import java.util.List;

public final class RouteList {
    public final List points;
    public final ArrayList routes;

    public RouteList(ArrayList arrayList, List list) {
        this.routes = arrayList;
        this.points = list;
    }
}
