/*
 * Abstract screen base that posts display actions through a handler and supplies a ScreenClient as
 * its client.
 */
package app.ui;

import action.DisplayAction;

import app.permission.ExtendedScreenController;

import ride.RideViewModel;

import executor.Executor2;

import handler.HandlerView;

import message.MessageFormatter;

import screen.ScreenClient;

import session.BaseClient;

public abstract class BaseScreen extends ExtendedScreenController {

    public ReceiverScreen presenter;

    public HandlerView handler2;

    /**
     * Wraps the formatter in a DisplayAction of kind 12 with this screen and posts it; handler2
     * must be set before the call, or it throws NullPointerException.
     */
    public final void postAction(MessageFormatter messageFormatter) {
        this.handler2.post(new DisplayAction(12, this, messageFormatter));
    }

    @Override
    public final BaseClient createClient() {
        // The client combines this screen, the inherited environment and the executor taken from
        // session.
        Executor2 environment2 = session.getExecutor();
        return new ScreenClient(this, this.environment, environment2);
    }

    public BaseScreen(RideViewModel model) {
        super(model);
    }
}
