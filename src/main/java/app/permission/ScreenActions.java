package app.permission;

/**
 * Actions a screen offers: progress, loading, state, errors, navigation.
 */
public interface ScreenActions {

    void showProgress();

    void hideProgress();

    reactive.AsyncAction loadData();

    reactive.AsyncAction observeState();

    void showError();

    void navigateBack();

    /** Moves on to the next screen of the flow. */
    void proceed();

    void openLogin();

    void openRelogin();

    /** Retries the step that failed. */
    void tryAgain();

    /** The switch to another profile; null when none can start. */
    reactive.Task switchProfile();

    /** The account's logout; null when none can start. */
    reactive.Task logoutAccount();
}
