package app.base;

/**
 * The activity SubscriptionHolder builds on. Activities below it are handed on as the compat
 * activity (SelectAddressActivity and TopUpActivity to ActivityLayouts.setToolbar), so it is one;
 * SubscriptionHolder registers its result contracts through registerForResult from there.
 * ActivityContentLambda casts a ui.BaseActivity to CustomerPickupTimeActivity, which builds on this
 * class, so it stands below ui.BaseActivity (and so below base.BaseActivity and the compat
 * activity).
 */
public abstract class BaseActivity extends ui.BaseActivity {
}
