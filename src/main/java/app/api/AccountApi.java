package app.api;

/**
 * The account API the core component provides (getAccountApi). CustomerUserInfoPresenter checks it
 * is there and passes it as the first argument of AccountPresenter's five-argument constructor,
 * whose parameter is a localization.LocalizationProvider: that type is still missing (another
 * part), so the relation waits for it. No caller uses a member of it.
 */
public interface AccountApi {
}
