/*
 * Base binder with one observable output property whose changes go to an ActionConsumer wrapping
 * the given output function; emit publishes a value to it.
 */
package app.presenter3;

import java.util.function.Function;

import app.core.ActionConsumer;
import app.model.BaseConfig;
import app.ui.list.BaseBinder;
import app.ui.list.ObservableValue;

public abstract class OutputPresenter extends BaseBinder {
	public final ObservableValue _output;

	public OutputPresenter(final BaseConfig baseConfig, final Function function, final Function function2) {
		super(baseConfig, function);
		_output = createProperty(new ActionConsumer(function2, 9));
	}

	public final void emit(Object key) {
		_output.update(key);
	}
}
