/*
 * Tests items against a query string in one of five modes. Mode 0 is a calling-code prefix match
 * and mode 1 a word-wise name match. Mode 2 matches a Pattern against the query, mode 3 checks
 * that the query contains the item, and the default checks that the query starts with the item. In
 * modes 2 to 4 the item is the pattern or fragment, and the query is the text being tested.
 */
package app.ui.search;

import app.core2.MatchPredicate;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class SearchMatcher
        implements Predicate {

    public final String query;

    public final int mode;

    public SearchMatcher(String query, int mode) {
        this.mode = mode;
        this.query = query;
    }

    @Override
    public final boolean test(Object item) {

        boolean resultHandle;

        switch (mode) {
            case 0:
                // calling code starts with the query
                return ((String) ((SearchItem) item).kindName.get()).startsWith(query);
            case 1: {
                // Both name and query are lowercased so that case does not matter; the query copy
                // shadows the field for the rest of this branch.
                String value = ((String) (((SearchItem) item).label.get())).toLowerCase();
                String query = this.query.toLowerCase();
                String[] queryWords = query.split("\\s+");

                // Whichever name word passes MatchPredicate (built with the query words and 3), a
                // multi-word query must still occur literally. For example, the query "kingdom
                // united" never matches the name "united kingdom", because the joined query is not
                // a substring of it.
                resultHandle = Arrays.stream(value.split("\\s+"))
                        .anyMatch(new MatchPredicate(queryWords, 3));

                // a query of several words must also occur as a whole
                return resultHandle
                        && (queryWords.length == 1
                        || value.contains(query));
            }
            case 2:
                // matches() needs the pattern to cover the whole query, not just part of it.
                return ((Pattern) item)
                        .matcher(query)
                        .matches();
            case 3: {
                String nextQuery = (String) item;
                return query.contains(nextQuery);
            }
            default:
                return query.startsWith((String) item);
        }
    }
}
