/*
 * Marker interface that extends StatusListener without adding members.
 */
package app.operation;

import session.StatusListener;

public interface OperationListener extends StatusListener {
}
