/*
 * Marker interface that joins session callbacks with lifecycle handling for the payment screen.
 */
package app.payment.ui2;

import lifecycle.Lifecycled;
import session.SessionListener;

public interface PaymentScreen  extends SessionListener, Lifecycled {
}
