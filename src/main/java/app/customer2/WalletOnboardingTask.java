/*
 * Runnable whose action picks one of two steps on the main screen. Action 0 sends SHOW_PROGRESS
 * with false through update. Any other value tracks the Wallet_Onboarding event and then writes a
 * flag into the screen's onboarding storage.
 */
package app.customer2;

import functions.RunnableAction;

import app.order.ui.MainCommand;

import analytics.events.CarouselAnalytics;

import tracking.EventBase;

public final class WalletOnboardingTask implements RunnableAction {
    public final int action;
    public final CustomerMainScreen screen;

    public WalletOnboardingTask(CustomerMainScreen customerMainScreen, int action) {
        this.action = action;
        this.screen = customerMainScreen;
    }

    @Override
    public final void run() {
        int i = this.action;
        CustomerMainScreen customerMainScreen = this.screen;
        switch (i) {
            case 0:
                customerMainScreen.update(MainCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                int index = CarouselAnalytics.DEFAULT_INDEX;
                EventBase.track("Wallet_Onboarding");
                // String.valueOf(true) stores the text "true", not a boolean, under
                // ONBOARDING_WALLET_KEY.
                customerMainScreen.onboardingStore.storage.put("ONBOARDING_WALLET_KEY", String.valueOf(true));
                return;
        }
    }
}
