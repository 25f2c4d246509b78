/*
 * Draw observer base whose subclasses supply the onInvalidate callback.
 */
package painter;

import graphics.DrawObserver;

public abstract class PainterInvalidator implements DrawObserver {
    public abstract void onInvalidate();
}
