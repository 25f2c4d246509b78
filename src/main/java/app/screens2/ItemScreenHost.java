/*
 * Declares no members beyond those inherited from StatusListener.
 */
package app.screens2;

import session.StatusListener;

public interface ItemScreenHost extends StatusListener {}
