package app.base;

import compat.CompatActivity;

/**
 * The activity SubscriptionHolder builds on. Activities below it are handed on as the compat
 * activity (SelectAddressActivity and TopUpActivity to ActivityLayouts.setToolbar), so it is one;
 * SubscriptionHolder registers its result contracts through registerForResult from there.
 */
public abstract class BaseActivity extends CompatActivity {
}
