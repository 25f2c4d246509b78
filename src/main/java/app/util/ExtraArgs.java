package app.util;

import ia.RunQueue;

/**
 * The third argument of the session's dialog host (app.ui.list.ExtendedBinder), which hands it on
 * as the host's animation queue: an ExtraArgs is a RunQueue. The session passes its BindingScope.
 */
public abstract class ExtraArgs extends RunQueue {
}
