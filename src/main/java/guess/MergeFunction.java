/*
 * A BiFunction whose behaviour is chosen by kind. Kind 0 adds a PointGroup to a list, kind 1
 * fetches rides for a location, and any other kind appends the captured key to a list. In kind 0
 * and the default branch the second argument is the current list or null and the returned list is
 * the new value, the shape of a Map.compute remapping function.
 */
package guess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import app.customer2.CustomerMainScreen;

import app.messages.AccountInfo;

import app.format.CoreLocale;

import frame.Frame;

import queries.QueryBuilder;

import collections.SortedListMap;

public final class MergeFunction implements BiFunction {

    public final Object key;
    public final Object owner;

    public final int kind;

    public MergeFunction(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                // Kind 0 looks up the PointGroup stored in the owner's entries under the captured
                // key and appends it to the current list.
                final PlaceIndex placeIndex = (PlaceIndex) this.owner;
                final String s = (String) this.key;
                final String key = (String) o;
                final List list = (List) o2;
                final PointGroup group = (PointGroup) placeIndex.entries.get(s);
                if (list == null) {
                    // A null list means there is no value yet, so a new mutable ArrayList holding
                    // just this group is returned.
                    PointGroup[] groups = {group};
                    return new ArrayList<>(Arrays.asList(groups));
                }
                list.add(group);
                return list;
            case 1:
                // Kind 1 builds a query for the screen's selected location with the captured text
                // and returns whatever the address carousel gives back for the account info and
                // locale.
                final CustomerMainScreen customerMainScreen = (CustomerMainScreen) this.owner;
                final String text = (String) this.key;
                final AccountInfo info = (AccountInfo) o;
                final CoreLocale coreLocale = (CoreLocale) o2;
                final QueryBuilder queryBuilder = new QueryBuilder(0);
                queryBuilder.setLocation(customerMainScreen.selectedLocation, text, null, null);
                return customerMainScreen.addressCarousel.fetchRides(queryBuilder, info, coreLocale);
            default:
                final SortedListMap sortedListMap = (SortedListMap) this.owner;
                final Frame frame = (Frame) o;
                List values = (List) o2;
                // getClass throws on a null map, so it acts as a null check before any work.
                sortedListMap.getClass();
                // With no current list the frame's own item list is used; on first use it is
                // created empty and the payload is cleared. The captured key is then appended and
                // that list returned.
                if (values == null) {
                    if (frame.items == null) {
                        frame.items = new ArrayList<>();
                        frame.payload = null;
                    }
                    values = frame.items;
                }
                values.add(this.key);
                return values;
        }
    }
}
