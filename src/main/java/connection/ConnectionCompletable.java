package connection;

import reactive.Completable;

/**
 * The connection PassengerLocationTracker is given: it keeps it in its Completable slot (the
 * scheduler field) and waits on it through ApplePayTokenData.awaitConnection before it registers
 * location updates. No line builds one or shows how it completes, so it adds nothing to
 * Completable.
 */
public abstract class ConnectionCompletable extends Completable {
}
