/*
 * Interface joining Lifecycled and ActionSource with no members of its own.
 */
package app.multi;

import app.lifecycle.ActionSource;
import app.lifecycle.Lifecycled;

public interface ActionHandler
        extends Lifecycled, ActionSource {
}
