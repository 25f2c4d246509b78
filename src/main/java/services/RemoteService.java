package services;

import localization.LocalizationProvider;

/**
 * The remote service the app component hands the personal info screen (appComponent.remoteService()).
 * PersonalInfoPresenter checks it is there and passes it as AccountPresenter's
 * LocalizationProvider argument, so it is one. No caller uses a member of its own.
 */
public interface RemoteService extends LocalizationProvider {
}
