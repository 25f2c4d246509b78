/*
 * Builds search list data in one of two modes chosen by the constructor. The one-argument form
 * (mode 1) turns PhoneCodes and a query into SearchItems, grouped in a TreeMap by the first
 * character of each label. The two-argument form (mode 0) takes a map of items grouped by
 * character plus a filter query. It keeps the matching items and emits one header-and-items entry
 * per non-empty group. It also records where the last highlighted match sits. Both results pass
 * through t_2.f before being returned.
 */
package app.ui.search;

import app.cards.HttpRequest;
import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.dispatch.ViewFilters;
import app.imaging.PhoneCode;
import app.ui.screen.ViewMapper;
import e90.t_2;
import functions.Supplier2;
import listing.ItemPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public final class SearchResultsSupplier
        implements Supplier2 {
    /**
     * 0 filters grouped items and 1 groups raw phone codes; only the constructor sets it.
     */
    public final int mode;

    public final KeyValueEntry input;

    public SearchResultsSupplier(HttpRequest httpRequest, KeyValueEntry input) {
        mode = 0;
        this.input = input;
    }

    public SearchResultsSupplier(KeyValueEntry input) {
        mode = 1;
        this.input = input;
    }

    @Override
    public final Object get() {
        switch(mode) {
            case 0: {
                // input holds the items grouped by first letter and the filter query
                final KeyValueEntry params = this.input;

                final Map<Character, List<SearchItem>> data = (Map<Character, List<SearchItem>>) params.key;
                final String filterQuery = (String) params.value;

                final List itemList = new ArrayList<>();

                Predicate filter;

                // An empty query uses ViewFilters selector 9 in place of a SearchMatcher.
                if(CollectionUtils.isEmpty(filterQuery))
                    filter = new ViewFilters(9);
                else {
                    try {
                        // a numeric query matches by calling code, any other by name
                        Integer.parseInt(filterQuery);
                        filter = new SearchMatcher(filterQuery, 0);
                    }
                    catch(Exception e) {
                        // Queries such as "+44" or "uk" fail to parse and land here. So do digit
                        // strings beyond int range, such as "99999999999", which are then matched
                        // by name.
                        filter = new SearchMatcher(filterQuery, 1);
                    }
                }

                // Counts only groups that emit a header, so positions index the returned list, not
                // the input map.
                int groupIndex = 0;
                // Stays null when no kept item is highlighted; a later highlighted match
                // overwrites an earlier one.
                ItemPosition newItemPosition = null;

                for (Map.Entry<Character, List<SearchItem>> entry : data.entrySet()) {

                    // Index of the next kept item within the current group, reset for each group.
                    int count = 0;
                    ArrayList resultItems = new ArrayList();

                    for (SearchItem item : entry.getValue()) {
                        if(filter.test(item)) {
                            resultItems.add(item);

                            // Records the position before count advances. For example, if the
                            // third kept item of the second non-empty group is highlighted, the
                            // position is (1, 2).
                            if(item.isHighlighted())
                                newItemPosition = new ItemPosition(groupIndex, count);

                            count++;
                        }
                    }

                    // Empty groups get no header and do not advance groupIndex.
                    if(!resultItems.isEmpty()) {
                        final HeaderItem header = new HeaderItem(entry.getKey());

                        itemList.add(
                                new KeyValueEntry(header, resultItems)
                        );

                        groupIndex++;
                    }
                }

                return t_2.f(new KeyValueEntry(itemList, newItemPosition));
            }
            default: {
                final KeyValueEntry input = this.input;

                final String phoneNumber = (String) input.value;
                // TreeMap orders groups by ascending character, so 'A' and 'a' form separate
                // groups.
                final TreeMap<Character, List<SearchItem>> data = new TreeMap<>();

                for(PhoneCode phoneCode : (List<PhoneCode>) input.key) {
                    // Every item gets the same query for its match flag. Its label is forced to
                    // read the first character, and an empty label throws
                    // StringIndexOutOfBoundsException. ViewMapper 28 is called only for a
                    // first-seen character, and the item is added to its result.
                    final SearchItem item = new SearchItem(phoneCode, phoneNumber);
                    ((List) data.computeIfAbsent(((String) item.label.get()).charAt(0),
                            new ViewMapper(28))).add(item);
                }

                return t_2.f(data);
            }
        }
    }
}
