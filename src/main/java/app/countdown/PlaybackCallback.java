/*
 * Declares a StatusListener subtype that adds no members of its own.
 */
package app.countdown;

import session.StatusListener;

public interface PlaybackCallback extends StatusListener {
}
