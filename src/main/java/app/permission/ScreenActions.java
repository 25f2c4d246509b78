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
}
