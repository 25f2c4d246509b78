/*
 * Tracks the activities attached to a navigator and starts new activities from the latest one.
 * Navigation requests made before any activity is attached are queued as PendingNavigation entries
 * and replayed on the next attach, which also refreshes the pop state, publishes the activity to a
 * shared relay, clears the keep-screen-on flag and shows or hides the no-internet bar.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import app.animation.EnterAnimation;
import app.animation.NavigatorState;
import app.callbacks.ArrowPositionMapper;
import app.dialog.DialogHolder;
import jy.PaymentScreen;
import app.rx.BehaviorRelay;
import app.route.RouteHolder;
import app.ui3.BaseActivity;

import java.util.ArrayDeque;
import java.util.LinkedList;
import java.util.Optional;

public abstract class ActivityNavigator {
    public final LinkedList<PendingNavigation> pendingNavigations = new LinkedList<>();
    public final ArrayDeque<Activity> activityStack = new ArrayDeque<>();
    public NavigatorState navigatorState;
    /**
     * Static, so every navigator instance publishes to the same relay.
     */
    public static final BehaviorRelay activitySubject = BehaviorRelay.create();
    /**
     * When set, each attached BaseActivity shows the no-internet bar from it; when null, the bar
     * is hidden.
     */
    public RouteHolder pendingDialog;
    public Activity activity;

    /**
     * Does nothing until a navigator state is set.
     */
    public final void updateNavigatorState() {
        if (navigatorState != null) {
            boolean canPop = !this.activityStack.isEmpty();
            this.navigatorState.setCanPop(canPop);
        }
    }

    public final void attachActivity(Activity activity) {
        this.activity = activity;
        // Captured before adding, so the later comparison detects only the empty-to-non-empty
        // change.
        boolean wasEmpty = this.activityStack.isEmpty();
        // Prevents the same activity from being pushed twice when it is attached again.
        if (!this.activityStack.contains(activity)) {
            this.activityStack.add(activity);
        }
        // The stack is non-empty by now, so each replayed navigateTo starts its activity instead
        // of adding to this list while it is being iterated.
        for (PendingNavigation pending : this.pendingNavigations) {
            this.navigateTo(pending.activityClass, pending.controllerId, pending.transition);
        }
        // Cleared only after the loop, so no queued request is dropped before being replayed.
        pendingNavigations.clear();
        if (wasEmpty != this.activityStack.isEmpty()) {
            this.updateNavigatorState();
        }
        activitySubject.onNext(Optional.of(activity));

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            if (pendingDialog != null) {
                RouteHolder dialog = pendingDialog;
                baseActivity.showNoInternetBar((String) dialog.store, (String) dialog.points, (Runnable) dialog.add, (Runnable) dialog.endVelocityVector);
            } else {
                ((DialogHolder) baseActivity.noInternetBar.getValue()).bar.hide();
            }
        }
    }

    /**
     * Starts from the most recently attached activity, passing the controller id as the
     * "controller_id" extra.
     */
    public final void navigateTo(Class activityClass, int controllerId, EnterAnimation transition) {
        if (!this.activityStack.isEmpty()) {
            Intent intent = new Intent(this.activity, activityClass);
            intent.putExtra("controller_id", controllerId);
            this.activity.startActivity(intent);

            // The transition override goes through this instance as a PaymentScreen, so this path
            // expects the navigator to be one.
            PaymentScreen paymentScreen = (PaymentScreen) this;

            // DEFAULT_SYSTEM leaves the platform's own transition in place.
            if (transition != EnterAnimation.DEFAULT_SYSTEM) {
                paymentScreen.activity.overridePendingTransition(ArrowPositionMapper.enterAnimation(transition), ArrowPositionMapper.exitAnimation(transition));
            }
        } else {
            // With no attached activity, the request waits for attachActivity to replay it.
            PendingNavigation pendingNavigation = new PendingNavigation(activityClass, controllerId, transition);
            this.pendingNavigations.add(pendingNavigation);
        }
    }
}
