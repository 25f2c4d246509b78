/*
 * Marks the payment form view as a session listener, adding no members.
 */
package app.payment.form;

import session.SessionListener;

public interface PaymentFormView extends SessionListener {}
