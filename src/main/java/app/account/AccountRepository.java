package app.account;

import app.messages.User;

/**
 * Holds the signed-in user's profile. The media picker reads its email to send documents to.
 */
public interface AccountRepository {
    User getAccount();
}
