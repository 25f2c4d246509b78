package ui;

/**
 * The activity PassengerLauncherActivity, CustomerTripActivity and the other ui screens build on.
 * It is laid out by ActivityLayouts as a base.BaseActivity, so it is one; ExpirationDateActivity,
 * an app.base.BaseActivity through app.ui3.BaseActivity, is handed to ActivityContentLambda as a
 * ui.BaseActivity, so app.base.BaseActivity stands below it. The members PromptTask,
 * Card3DSecureJsBridge and ScreenValueExtractor call on it (showNoInternetBar, noInternetBar,
 * withController, getPendingFinishAction) are declared by app.ui3.BaseActivity, a subclass, and
 * are not repeated here (see the README).
 */
public abstract class BaseActivity extends base.BaseActivity {
}
