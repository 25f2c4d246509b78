/*
 * get and size dispatch on kind. Kinds 0 and 1 read the list first and continue into extra, with
 * the index shifted by the list's size. Kind 2 keeps its elements in an internal ArrayList and
 * uses binary search with the comparator in extra for lookup, insertion and removal. Kinds 0 and 1
 * inherit AbstractList's mutators: add throws UnsupportedOperationException, and remove and clear
 * throw once they reach an element.
 */
package app.core2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A List view: a list followed by another list (kind 0) or an array (kind 1),
 * or a list kept sorted by a comparator (kind 2).
 *
 */
@SuppressWarnings("rawtypes")
public final class ListView extends AbstractList {

	public final int kind;

	public final List list;

	public final Object extra;

	@Override
	public final Object get(int i) {
		Object ret = null;
		switch (this.kind) {
			case 0: {
				List list = this.list;
				int size = list.size();
				// Example: with a list of 3 and i = 4, the element comes from extra at index 1.
				ret = i < size ? list.get(i) : ((List) this.extra).get(i - size);
				break;
			}
			case 1: {
				List list = this.list;
				int size = list.size();
				ret = i < size ? list.get(i) : ((Object[]) this.extra)[i - size];
				break;
			}
			default:
				ret = ((ArrayList) this.list).get(i);
				break;
		}
		return ret;
	}

	@Override
	public final int size() {
		int size = 0;
		switch (this.kind) {
			case 0:
				size = ((List) this.extra).size() + this.list.size();
				break;
			case 1:
				size = this.list.size() + ((Object[]) this.extra).length;
				break;
			default:
				size = ((ArrayList) list).size();
				break;
		}
		return size;
	}

	@Override
	public int indexOf(Object o) {

		switch (this.kind) {
			case 2: {
				// This needs the list to stay sorted by the comparator, which add maintains. An
				// absent element yields binarySearch's negative code (minus the insertion point,
				// minus one), which is not always -1.
				return Collections.binarySearch(this, o, (Comparator) this.extra);
			}
			default:
				return super.indexOf(o);
		}
	}

	@Override
	public boolean contains(Object o) {
		switch (this.kind) {
			case 2: {
				return Collections.binarySearch(this, o, (Comparator) this.extra) >= 0;
			}
			default:
				return super.contains(o);

		}
	}

	public ListView(List list, Object obj, int i) {
		this.kind = i;
		this.list = list;
		this.extra = obj;
	}

	@Override
	public boolean add(Object o) {
		boolean ret = false;
		int index;
		switch (this.kind) {
			case 2: {

				// A negative result encodes the insertion point, so -3 becomes index 2. A found
				// position is used as it is, so an equal element is inserted next to its match.
				index = Collections.binarySearch(this, o, (Comparator) this.extra);
				if (index < 0) {
					index = -(index + 1);
				}
				((ArrayList) list).add(index, o);
				ret = true;
				break;
			}
			default:
				ret = super.add(o);
		}
		return ret;
	}

	@Override
	public boolean remove(Object obj) {
		boolean ret = false;
		switch (this.kind) {
			case 2: {
				// Removes one element that compares equal under the comparator, which need not be
				// the one equals would pick.
				int index = Collections.binarySearch(this, obj, (Comparator) this.extra);
				if (index >= 0) {
					ret = ((ArrayList) this.list).remove(index) != null;
				} else {
					ret = false;
				}
				break;
			}
			default:
				ret = super.remove(obj);

		}
		return ret;
	}

	@Override
	public void clear() {
		switch (this.kind) {
			case 2:
				((ArrayList) list).clear();
				break;

			default:
				super.clear();
		}
	}

	@Override
	public Object remove(int index) {
		Object ret;
		switch (this.kind) {
			case 2:
				ret = ((ArrayList) this.list).remove(index);
				break;
			default:
				ret = super.remove(index);
		}
		return ret;
	}

	/**
	 * Starts an empty sorted view backed by its own ArrayList, with the comparator stored in
	 * extra.
	 */
	public ListView(Comparator comparator) {

		this.kind = 2;
		this.list = new ArrayList<>();
		this.extra = comparator;
	}
}
