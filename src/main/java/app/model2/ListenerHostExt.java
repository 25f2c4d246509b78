/*
 * Marker interface extending StatusListener with no members of its own.
 */
package app.model2;

import session.StatusListener;

public interface ListenerHostExt extends StatusListener {
}
