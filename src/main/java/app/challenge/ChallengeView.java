/*
 * Combines ViewLifecycle and ViewActions with dismiss, retry and start callbacks and a fragment
 * setter.
 */
package app.challenge;

import androidx.fragment.app.c0_2;

import screens.ViewActions;
import screens.ViewLifecycle;

public interface ChallengeView extends ViewLifecycle, ViewActions {
    void onDismiss();

    void onRetry();

    void onStart();

    void setFragment(c0_2 fragment);
}
