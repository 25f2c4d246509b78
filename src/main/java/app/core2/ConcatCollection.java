/*
 * Presents an array of collections as one collection: iteration runs through each part in array
 * order via ChainIterator, and size sums the parts' sizes on every call.
 */
package app.core2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class ConcatCollection extends AbstractCollection {

	public final Collection[] parts;

	public ConcatCollection(Collection[] parts) {
		this.parts = parts;
	}

	@Override
	public Iterator iterator() {
		return (Iterator) new ChainIterator(this);
	}

	@Override
	public int size() {
		int total = 0;
		for (Collection part : parts) {
			total += part.size();
		}
		return total;
	}
}
