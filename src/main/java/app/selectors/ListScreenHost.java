package app.selectors;

import session.StatusListener;

/**
 * Declares no members beyond those inherited from StatusListener.
 */
public interface ListScreenHost extends StatusListener {}
