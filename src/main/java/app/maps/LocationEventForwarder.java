/*
 * A Consumer that passes each received item to RoutePresenter.addItem. Kind 0 casts the item to
 * RouteItem and any other kind casts it to MarkerItem, so an item of the wrong type fails with
 * ClassCastException before it reaches the presenter. RoutePresenter uses kind 0 for its route
 * calculator and kind 1 for its route layer's marker helper.
 */
package app.maps;

import java.util.function.Consumer;

import app.map.overlay.MapItemBase;
import app.map.overlay.MapPresenter;
import app.map.overlay.MarkerItem;
import app.map.overlay.RouteItem;

/**
 * Adds route or marker items to the presenter.
 */
public final class LocationEventForwarder implements Consumer {
    public final int kind;
    public final RoutePresenter presenter;

    public LocationEventForwarder(RoutePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object item) {
        MapPresenter consumer;
        MapItemBase mapItem;
        switch (kind) {
            case 0:
                consumer = this.presenter;
                mapItem = (RouteItem) item;
                break;
            default:
                consumer = this.presenter;
                mapItem = (MarkerItem) item;
                break;
        }
        // One call for both kinds; the cast above is the only difference between them.
        consumer.addItem(mapItem);
    }
}
