package y8;

import app.session.ProfileSession;

/**
 * The order's info that the service component hands out (app.di4.ServiceComponent.getOrderInfo).
 * CustomerOrderDocumentsPresenter checks it is there, keeps it and passes it to
 * CustomerProfilePresenter's ProfileSession parameter, so it is one. No caller uses a member of
 * its own.
 */
public interface OrderInfo extends ProfileSession {
}
