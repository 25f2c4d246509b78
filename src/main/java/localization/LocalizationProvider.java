package localization;

/**
 * The localized texts source of the personal info and profile editing screens (AccountPresenter,
 * kinds 0 and 1): the presenter takes it as its first constructor argument and keeps it in
 * provider2. Two values are passed in there, so both extend this type: the core component's
 * app.api.AccountApi and the app component's services.RemoteService.
 *
 * The presenter reads its texts through texts(), but nothing declares what texts() returns, so
 * that member is not written here.
 */
public interface LocalizationProvider {
}
