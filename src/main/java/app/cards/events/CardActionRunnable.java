/*
 * Action that posts one card-screen event to the presenter, chosen by kind. Kinds 0 and 1 both
 * post SHOW_CARD_PROCESSING_PROGRESS with FALSE, and any other kind asks for the swipe demo.
 */
package app.cards.events;

import app.ui.events.CardsAction;

import functions.Action;

import app.flow2.NotificationsCardsScreen;

public final class CardActionRunnable implements Action {
    public final NotificationsCardsScreen presenter;

    public final int kind;

    public CardActionRunnable(NotificationsCardsScreen presenter, int ride) {
        this.kind = ride;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                presenter.postAction(CardsAction.SHOW_CARDS_SWIPE_DEMO);
                return;
            // This is the counterpart of CardActionConsumer kind 2, which posts TRUE for the same
            // action.
            case 0:
                CardsAction show1 = CardsAction.SHOW_CARD_PROCESSING_PROGRESS;
                Boolean processingHidden = Boolean.FALSE;
                this.presenter.postEvent(show1, processingHidden);
                return;
            case 1:
                CardsAction showCardProcessingProgress = CardsAction.SHOW_CARD_PROCESSING_PROGRESS;
                Boolean deferredStart = Boolean.FALSE;
                this.presenter.postEvent(showCardProcessingProgress, deferredStart);
                return;
        }
    }
}
