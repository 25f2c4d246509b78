/*
 * Declares an empty interface that only inherits the StatusListener contract.
 */
package app.customer;

import session.StatusListener;

public interface ActivityComponent extends StatusListener { }
