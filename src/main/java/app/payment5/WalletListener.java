/*
 * Marker interface extending StatusListener with no members of its own.
 */
package app.payment5;

import session.StatusListener;

public interface WalletListener extends StatusListener {}
