package app.stops;

/**
 * One row of the stops list. The binder draws the drop-off as "B" and any other stop by its index,
 * shows the address line and the selection; point is the route point the row stands for, handed
 * back when the row is mapped to its point.
 */
public final class StopItem {
    public final Object point;
    public final int index;
    public final String address;
    public final boolean dropoff;
    public final boolean selected;

    public StopItem(Object point, int index, String address, boolean dropoff, boolean selected) {
        this.point = point;
        this.index = index;
        this.address = address;
        this.dropoff = dropoff;
        this.selected = selected;
    }
}
