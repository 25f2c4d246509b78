/*
 * Predicate whose test depends on kind: kind 0 matches keys with the saved place prefix, kind 1
 * non-empty lists, and other kinds profile documents whose category is null or WASL.
 */
package app.sync2;

import app.messages.ProfileDocument;

import java.util.List;
import java.util.function.Predicate;

import app.payment6.OperationType;

public final class FilterPredicate implements Predicate {

    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((String) obj).startsWith("PREFIX_SAVED_PLACE");
            case 1:
                return !((List) obj).isEmpty();
            default:
                OperationType type = ((ProfileDocument) obj).category;
                return type == null || type == OperationType.WASL;
        }
    }
}
