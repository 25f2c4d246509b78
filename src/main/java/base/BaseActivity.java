package base;

/**
 * The activity ActivityLayouts.setActivityContent and setSideMenuContent lay out. Screens of every
 * family are handed to it (RateTripActivity, PassengerLauncherActivity of ui.BaseActivity,
 * CustomerOnboardingActivity of app.base.BaseActivity, TopUpStatusActivity of
 * LazyTopUpBaseActivity), so it stands above ui.BaseActivity; PersonalInfoActivity, a
 * LazyHostActivity, goes on to TrackedProgressDialog as an app.ui.BaseActivity, and
 * AddCreditCardActivity to ScrollAdjustTask as a k.BaseActivity. The isNoInternetBarEnabled flag
 * ActivityLayouts reads is declared by app.ui3.BaseActivity, a subclass, and is not repeated here
 * (see the README).
 */
public abstract class BaseActivity extends app.ui.BaseActivity implements k.BaseActivity {
}
