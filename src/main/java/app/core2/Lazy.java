/*
 * Runs the delegate on the first get only and caches the result; the computed flag, not the value,
 * marks completion, so a null result is cached too.
 */
package app.core2;

import java.util.function.Supplier;

/**
 * Lazy computation, memoized after the first call.
 *
 */
public final class Lazy implements Supplier {

	public final Supplier<?> delegate;
	public boolean computed;
	public Object value = null;

	public Lazy(Supplier<?> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object get() {
		if (!this.computed) {
			Object value = delegate.get();
			this.value = value;
			this.computed = true;
		}
		return this.value;
	}
}
