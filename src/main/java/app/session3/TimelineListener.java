/*
 * Interface that extends BaseListener and declares no members of its own.
 */
package app.session3;

import app.listeners.BaseListener;

public interface TimelineListener extends BaseListener {
}
