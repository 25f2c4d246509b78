/*
 * Marker interface giving the card form view StatusListener callbacks and nothing more.
 */
package app.card;

import session.StatusListener;

public interface CardFormView extends StatusListener {
}
