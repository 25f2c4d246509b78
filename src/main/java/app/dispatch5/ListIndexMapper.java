/*
 * Sort key returning the position of an entry's vehicle type in a custom order list, with
 * Integer.MAX_VALUE for absent types so they sort after every listed one.
 */
package app.dispatch5;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import app.core2.KeyValueEntry;
import app.ride.StatusPair;

public final class ListIndexMapper implements ToIntFunction {
    public final List indices;

    public ListIndexMapper(RideOptionSorter rideOptionSorter, ArrayList arrayList) {
        this.indices = arrayList;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        int indexOf = this.indices.indexOf(((StatusPair) ((KeyValueEntry) obj).key).first);
        return indexOf >= 0 ? indexOf : Integer.MAX_VALUE;
    }
}
