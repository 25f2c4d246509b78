package screen;

import app.animation.EnterAnimation;
import launch.ActivityLauncher;

/**
 * The activity launcher the screen launch consumers (ScreenLaunchConsumer,
 * RideScreenLaunchConsumer) cast their component ref to: it opens an activity, the state screen,
 * the add-card screen or the payment account details screen, each with the request code its result
 * comes back under and, where given, the enter animation.
 */
public interface PaymentScreen extends ActivityLauncher {
    void navigateTo(Class activityClass, int requestCode, EnterAnimation enterAnim);

    void startStateActivity(int requestCode, EnterAnimation enterAnim);

    void startAddCreditCardActivity(int requestCode, EnterAnimation enterAnim);

    void startPaymentAccountDetailsActivity(int requestCode);
}
