package localization;

/**
 * The localized texts source of the personal info and profile editing screens (AccountPresenter,
 * kinds 0 and 1): the presenter takes it as its first constructor argument and keeps it in
 * provider2. Two values are passed in there, so both extend this type: the core component's
 * app.api.AccountApi (CustomerUserInfoPresenter.java:553-561) and the app component's
 * services.RemoteService (PersonalInfoPresenter.java:270-278).
 *
 * The presenter reads its texts through texts() (AccountPresenter.java:191-205, 324-343, 606), but
 * no first-commit line declares what texts() returns, so that member is not written here.
 */
public interface LocalizationProvider {
}
