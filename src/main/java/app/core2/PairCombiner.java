/*
 * A BiFunction chosen by kind: kind 0 compares two lists element by element with the BiFunction
 * held in arg, and any other kind filters the first argument's stream with a LocationPredicate
 * built from arg and the second argument.
 */
package app.core2;

import app.dispatch9.TaggedDispatcher;
import app.filters.LocationPredicate;
import app.payment6.Location2;

import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Stream;

public final class PairCombiner implements BiFunction {
	public final int kind;
	public final Object arg;

	@Override
	public final Object apply(Object it, Object it2) {
		switch (this.kind) {
		case 0:
			BiFunction predicate = (BiFunction) arg;
			List list1 = (List) it;
			List list2 = (List) it2;
			// Null lists count as size 0, so a null list and an empty list match, while lists of
			// different sizes return false before the predicate runs.
			int size1 = list1 != null ? list1.size() : 0;
			int size2 = list2 != null ? list2.size() : 0;

			int i = 0;
			if (size1 == size2) {
				for (int size = size1; i < size; i++) {
					Object obj1 = list1.get(i);
					Object obj2 = list2.get(i);

					if (!((Boolean) predicate.apply(obj1, obj2)).booleanValue()) {
						return false;
					}
				}
			} else {
				return false;
			}

			return true;

		default:
			return ((Stream) it).filter(new LocationPredicate(
					(TaggedDispatcher) this.arg, (Location2) it2, 2));
		}
	}

	public PairCombiner(Object arg, int kind) {
		this.kind = kind;
		this.arg = arg;
	}
}
