/*
 * Marker interface that adds no members to StatusListener.
 */
package app.screen;

import session.StatusListener;

public interface ScreenContract extends StatusListener {}
