/*
 * Marker interface joining SessionListener and ImageSourceScreen without adding members.
 */
package paymentscreen;

import app.permission.ImageSourceScreen;

import session.SessionListener;

public interface PaymentScreenContract extends SessionListener, ImageSourceScreen {
}
