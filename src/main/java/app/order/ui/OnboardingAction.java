/*
 * Single-constant enum naming the command that sets onboarding information.
 */
package app.order.ui;

public enum OnboardingAction {
    SET_ONBOARDING_INFO
}
