package app.base;

/**
 * The activity SubscriptionHolder builds on. Activities below it are handed on as the compat
 * activity (SelectAddressActivity and TopUpActivity to ActivityLayouts.setToolbar), so it is one;
 * SubscriptionHolder registers its result contracts through registerForResult from there.
 * ExpirationDateActivity, which builds on this class through app.ui3.BaseActivity, hands itself to
 * ActivityContentLambda as a ui.BaseActivity, so it stands below ui.BaseActivity (and so below
 * base.BaseActivity and the compat activity).
 */
public abstract class BaseActivity extends ui.BaseActivity {
}
