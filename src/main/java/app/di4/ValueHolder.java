package app.di4;

import app.core3.Account;

/**
 * Holds one Account fixed at construction; a null account is stored as given.
 */
public final class ValueHolder {
    public final Account value;

    public ValueHolder(Account account) {
        value = account;
    }
}
