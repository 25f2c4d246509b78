package app.api;

import localization.LocalizationProvider;

/**
 * The account API the core component provides (getAccountApi). CustomerUserInfoPresenter checks it
 * is there and passes it as the first argument of AccountPresenter's five-argument constructor,
 * whose parameter is a localization.LocalizationProvider, so it is one. No caller uses a member of
 * its own.
 */
public interface AccountApi extends LocalizationProvider {
}
