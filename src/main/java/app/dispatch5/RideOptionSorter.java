/*
 * Orders ride-option entries, preferring the region's custom service-type order when one is
 * present.
 */
package app.dispatch5;

import app.rideoptions.RideOptionState;

import j$.util.stream.Stream$_EL;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class RideOptionSorter {
    public List sortOptions(List list, RideOptionState rideOptionState) {
        ArrayList arrayList;
        // With a custom order, entries sort by their type's index in it, then by the type's code.
        // Otherwise pinned entries come first, then entries sort by group rank, then by vehicle
        // type. Stream sorting is stable, so ties keep input order.
        if (rideOptionState != RideOptionState.EMPTY && rideOptionState.regionInfo != null
                && (arrayList = rideOptionState.regionInfo.serviceTypesCustomOrder) != null) {
            return Stream$_EL.toList(list.stream().sorted(Comparator.comparingInt(new ListIndexMapper(this, arrayList)).thenComparingInt(new TypeRankMapper())));
        }
        return (List) list.stream().sorted(Comparator.comparing(new CustomerTripExtractor(this, 2), Comparator.reverseOrder()).thenComparing(new CustomerTripExtractor(this, 3)).thenComparing(new CustomerTripExtractor(this, 4))).collect(Collectors.toList());
    }
}
