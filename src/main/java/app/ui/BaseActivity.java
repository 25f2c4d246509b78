package app.ui;

import compat.CompatActivity;

/**
 * The activity TrackedProgressDialog is built on: PersonalInfoActivity (a LazyHostActivity, so a
 * base.BaseActivity) and Card3DSecureActivity (a LazyTopUpBaseActivity) hand themselves to its
 * constructor, so it stands above base.BaseActivity; the dialog's super(activity) uses it as the
 * context. The dialog and pendingFinishAction fields its callers read are declared by
 * app.ui3.BaseActivity, a subclass, and are not repeated here (see the README).
 */
public abstract class BaseActivity extends CompatActivity {
}
