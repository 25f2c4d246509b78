/*
 * Marker interface that extends ScreenView with no members.
 */
package session;

import app.screens.ScreenView;

public interface StatusListener extends ScreenView {
}
