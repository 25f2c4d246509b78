/*
 * Listener that also accepts a value; ViewPropertySetter kind 0 calls applyValue.
 */
package app.ui;

import listener.ValueListener;

public interface ValueBinder extends ValueListener {

    void applyValue(Object o);
}
