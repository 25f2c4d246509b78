/*
 * Interface extending StatusListener with no added methods; ScreenStateMapper casts sources to it.
 */
package mapping2;

import session.StatusListener;

public interface ScreenDelegateOwner extends StatusListener {
}
