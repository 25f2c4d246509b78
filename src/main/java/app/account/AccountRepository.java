package app.account;

import app.messages.User;

/**
 * Holds the signed-in user's profile. The media picker reads its email to send documents to, and
 * the personal info screen reads the passenger's full name from it.
 */
public interface AccountRepository {
    User getAccount();
}
