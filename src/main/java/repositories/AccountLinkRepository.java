package repositories;

import linkapi.AccountLinkApi;

/**
 * Links a payment account to another through the server's account link API.
 */
public final class AccountLinkRepository {
    public final AccountLinkApi api;

    public AccountLinkRepository(AccountLinkApi api) {
        this.api = api;
    }
}
