/*
 * Predicate over map entries that matches the entries tied to one EntityId key. For modes 0 to 4,
 * and for any value above 5, it casts the entry value to the mode's wrapper type, unwraps its
 * ValueHolder and compares the holder's logger field with key using equals. Mode 5 differs: it
 * changes the entry's value map while testing it.
 */
package app.queue;

import app.zaltevex.payment.ZaltevexAccountParams;
import app.model3.LabeledRequest;
import app.payment6.EntityId;
import app.route4.RouteRequest;
import app.wrap.ObjectWrapper;
import holders.ValueHolder;
import payment.model.TokenRequest;
import wrappers.RequestWrapper;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryMatcher implements Predicate {

    public final int mode;
    public final EntityId key;

    public EntryMatcher(EntityId key, int mode) {

        this.mode = mode;
        this.key = key;
    }

    // The mode selects which value type the map entries hold; mode 5 removes the key from a nested map instead.
    @Override
    public final boolean test(Object o)
     {

        int mode = this.mode;

        Map.Entry entry = (Map.Entry) o;

        switch (mode) {
            case 0:
                // The cast must match the map's real value type for the chosen mode, or it throws
                // ClassCastException; a null logger field throws NullPointerException.
                return ((EntityId) ((ValueHolder) ((ObjectWrapper) entry.getValue()).value).logger).equals(key);
            case 1:
                return ((EntityId) ((ValueHolder) ((RouteRequest) entry.getValue()).value).logger).equals(key);
            case 2:
                return ((EntityId) ((ValueHolder) ((ZaltevexAccountParams) entry.getValue()).value).logger).equals(key);
            case 3:
                return ((EntityId) ((ValueHolder) ((RequestWrapper) entry.getValue()).value).logger).equals(key);
            case 4:
                return ((EntityId) ((ValueHolder) ((LabeledRequest) entry.getValue()).value).logger).equals(key);
            case 5:
                {
                    // When used to remove entries by predicate, outer entries left empty are
                    // dropped; for example, a nested map {key: x} becomes empty and matches, while
                    // {key: x, other: y} keeps other and does not match.
                    Map value = (Map) entry.getValue();
                    value.remove(key);
                    return value.isEmpty();
                }
            default:
                // Any mode other than 0 to 5 treats the values as TokenRequest.
                return ((EntityId) ((ValueHolder) ((TokenRequest) entry.getValue()).value).logger).equals(key);
        }
    }
}
