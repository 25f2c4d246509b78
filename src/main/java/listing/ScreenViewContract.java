/*
 * Marker interface adding no members to StatusListener; extractor cases 0 to 3 cast it to
 * TransactionsActivity.
 */
package listing;

import session.StatusListener;

public interface ScreenViewContract extends StatusListener {
}
