/*
 * Interface that joins ImageSourceScreen and SessionListener and declares no members of its own.
 */
package app.order2;

import app.permission.ImageSourceScreen;

import session.SessionListener;

public interface OrderController extends ImageSourceScreen, SessionListener {
}
