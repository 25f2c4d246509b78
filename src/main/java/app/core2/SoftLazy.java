/*
 * Computes the delegate on the first get and keeps the result only through a soft reference. A
 * null result is remembered through isNull and never recomputed, while a collected value makes the
 * next get run the delegate again and store a new reference.
 */
package app.core2;

import java.lang.ref.SoftReference;
import java.util.function.Supplier;

/**
 * Lazy computation held through a SoftReference, recomputed once the value was collected.
 *
 */
public final class SoftLazy implements Supplier {

	public final Supplier<?> delegate;

	public boolean initialized;

	public boolean isNull;
	public SoftReference<?> ref;

	public SoftLazy(Supplier<?> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object get() {
		if (!this.initialized) {
			Object value = this.delegate.get();
			this.ref = new SoftReference<>(value);
			this.isNull = value == null;
			this.initialized = true;
			return value;
		} else if (this.isNull) {
			return null;
		} else {
			Object ref = this.ref.get();
			if (ref == null) {
				ref = delegate.get();
				this.ref = new SoftReference<>(ref);
			}
			return ref;
		}
	}
}
