/*
 * Marker interface that adds no members to StatusListener.
 */
package app.flow;

import session.StatusListener;

public interface ListenerHost extends StatusListener {}
