/*
 * Interface that extends StatusListener and adds no members.
 */
package app.state;

import session.StatusListener;

public interface ListenerContract extends StatusListener {
}
