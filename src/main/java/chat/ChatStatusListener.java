/*
 * Marker interface adding no members to StatusListener.
 */
package chat;

import session.StatusListener;

public interface ChatStatusListener extends StatusListener {
}
