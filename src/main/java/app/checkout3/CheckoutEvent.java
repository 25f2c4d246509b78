/*
 * Marker interface that extends EventContract without adding any members.
 */
package app.checkout3;

import app.contract.EventContract;

public interface CheckoutEvent extends EventContract {
}
