/*
 * Marker interface that adds nothing to StatusListener.
 */
package app.mapitems;

import session.StatusListener;

public interface MapItemHost extends StatusListener {}
