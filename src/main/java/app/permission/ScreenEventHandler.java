/*
 * Runs ScreenController's stream callbacks, choosing the action by kind. subscribeEvents creates
 * kinds 0 to 2: kind 0 passes each intent to handleIntent, kind 1 reacts to the filtered
 * active-state stream, and kind 2 logs errors from that stream. Kind 1 itself creates a kind 3
 * handler, which falls to the default branch and logs a failed analytics send.
 */
package app.permission;

import analytics.AnalyticsTask;
import enumvalue.wrapper.ActionCode;
import completables.CallableAction;
import functions.Consumer2;
import observers.ActionObserver;
import app.events3.RxFactory;
import reactive.AsyncAction;
import app.customer2.ChatAnalyticsRunnable;

/**
 * Callbacks of ScreenController
 */
public final class ScreenEventHandler implements Consumer2 {

    public final int kind;
    public final ScreenController controller;

    public ScreenEventHandler(ScreenController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object event) {
        switch (kind) {
        case 0:
            controller.handleIntent((ActionCode) event);
            break;
        case 1: {
            String tag = controller.getTag();

            // The event goes out only when both the tag and the analytics target are non-null; if
            // either is null, nothing is sent.
            if (tag != null && controller.screenAnalytics != null) {
                AnalyticsTask state = new AnalyticsTask(
                        0, controller.screenAnalytics, tag);

                CallableAction method = new CallableAction(state, 0);
                AsyncAction action = RxFactory.wrapAction(method);

                ChatAnalyticsRunnable analyticsRunnable = new ChatAnalyticsRunnable(2);
                ScreenEventHandler errorHandler = new ScreenEventHandler(controller, 3);

                ActionObserver subscriber = new ActionObserver(0, errorHandler, analyticsRunnable);
                action.subscribe(subscriber);
                // Because the subscriber is kept in disposables, onStop or cleanup releases a send
                // that is still pending.
                controller.disposables.addAll(subscriber);
            }
            break;
        }
        case 2:
            controller.logger.error(
                    "Screen analytics subscription error",
                    (Throwable) event);
            break;
        default:
            controller.logger.error(
                    "Failed to send screen analytics event",
                    (Throwable) event);
        }
    }
}
