/*
 * Every get call returns the one shared SharedValue.INSTANCE instead of building a new object.
 */
package app.analytics;

import app.inject.ContextProvider;
import app.instances.SharedValue;

public final class ConstantProvider implements ContextProvider {
    @Override
    public final Object get() {
        return SharedValue.INSTANCE;
    }
}
