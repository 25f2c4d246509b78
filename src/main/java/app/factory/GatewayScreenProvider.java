/*
 * Builds one of three notification screens on demand, choosing by the kind fixed at construction.
 * The LinkOpener's holder is cast to TypedHolder and the stored QueueEntry is handed to the
 * screen. Both are read only when get() runs, and every call returns a new instance.
 */
package app.factory;

import app.animation.EnterAnimation;

import app.image.TypedHolder;

import app.cards.LinkOpener;

import java.util.function.Supplier;

import app.flow2.NotificationsCardsScreen;
import app.flow2.ActionFactory;

import notification.details.NotificationDetailsPresenter;

import app.queue.QueueEntry;

public final class GatewayScreenProvider implements Supplier {
    public final int kind;
    public final LinkOpener context;
    public final QueueEntry listener;

    public GatewayScreenProvider(LinkOpener delegate, QueueEntry entry, int i) {
        this.kind = i;
        this.context = delegate;
        this.listener = entry;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 or 1, including negative values, falls to the default branch. It
        // builds the same details presenter as kind 0, but with the flag false and a left-to-right
        // entrance.
        switch (this.kind) {
            case 0:
                NotificationDetailsPresenter detailsPresenter = new NotificationDetailsPresenter((TypedHolder) this.context.holder, this.listener, true);
                detailsPresenter.layoutDirection = EnterAnimation.TO_BOTTOM;
                return detailsPresenter;
            case 1:
                NotificationsCardsScreen cardsScreen = new NotificationsCardsScreen((TypedHolder) this.context.holder);
                cardsScreen.cardsModel = this.listener;
                cardsScreen.eventFactory = new ActionFactory(0);
                cardsScreen.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
                return cardsScreen;
            default:
                NotificationDetailsPresenter presenter = new NotificationDetailsPresenter((TypedHolder) this.context.holder, this.listener, false);
                presenter.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
                return presenter;
        }
    }
}
