/*
 * Holds two separate StateValue objects, created anew for each holder.
 */
package app.state3;

import store.StateValue;

public final class DualStateHolder
{
	public final StateValue first = new StateValue();
	public final StateValue second = new StateValue();
}
