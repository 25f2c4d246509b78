/*
 * Marker interface that adds nothing to Listener.
 */
package app.session4;

import listeners.Listener;

public interface SessionListener extends Listener {}
