/*
 * Marker interface extending SessionListener, with no members of its own.
 */
package app.ui.search;

import session.SessionListener;

public interface SearchScreenView extends SessionListener {
}
