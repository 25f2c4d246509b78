/*
 * Wraps an ArrayList so that size reports at most ten elements (a list of 25 reports 10), while
 * get reads straight from the wrapped list.
 */
package app.core2;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list that returns 10 elements at most
 *
 */
public final class CappedList extends AbstractList<Object> {

	public final ArrayList list;

	@Override
	public final int size() {
		int result = this.list.size();
		return result > 10 ? 10 : result;
	}

	@Override
	public final Object get(int index) {
		return this.list.get(index);
	}

	public CappedList(ArrayList list) {
		this.list = list;
	}
}
