/*
 * Sort key returning the numeric code of an entry's vehicle type, used as the tie-break after
 * custom-order position.
 */
package app.dispatch5;

import java.util.function.ToIntFunction;

import app.core2.KeyValueEntry;
import app.ride.StatusPair;

public final class TypeRankMapper implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return ((StatusPair) ((KeyValueEntry) obj).key).first.code;
    }
}
