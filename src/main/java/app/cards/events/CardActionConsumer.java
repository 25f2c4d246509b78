/*
 * Consumer bound to the cards screen presenter, where kind is fixed at construction and picks both
 * how each value is cast and which presenter call runs. Kind 0 reports a finished add-card flow
 * and kind 1 shows a collection of cards. Kind 2 turns the processing indicator on when it
 * receives a Disposable. Any other kind handles the ResultCode of a card deletion.
 */
package app.cards.events;

import app.messages.ResultCode;

import app.address.AddressIndex;

import app.ui.events.CardsAction;

import disposable.Disposable;

import functions.Consumer2;

import app.cards.TaggedHolder;

import java.util.Collection;

import app.flow2.NotificationsCardsScreen;

import app.payment.card.AddCreditCardController;

public final class CardActionConsumer implements Consumer2 {
    public final int kind;
    public final NotificationsCardsScreen presenter;

    public CardActionConsumer(NotificationsCardsScreen cardsPresenter, int switchingId) {
        this.kind = switchingId;
        this.presenter = cardsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // A value that does not match the kind's expected type fails the cast with
        // ClassCastException.
        switch (kind) {
            default: {
                ResultCode resultCode = (ResultCode) obj;
                ResultCode resultCode2 = ResultCode.OK;
                NotificationsCardsScreen presenter = this.presenter;
                // Any code other than OK posts NOTIFY_CARD_NOT_DELETED with that code and redraws
                // the list from every address in the index held by sessionState. On OK nothing is
                // posted.
                if (resultCode != resultCode2) {
                    CardsAction action = CardsAction.NOTIFY_CARD_NOT_DELETED;
                    presenter.postEvent(action, resultCode);
                    presenter.showCards(((AddressIndex) ((TaggedHolder) presenter.sessionState).value).allAddresses());
                    return;
                }
                presenter.getClass();
                return;
            }
            case 1:
                presenter.showCards((Collection) obj);
                return;
            case 2: {
                Disposable d = (Disposable) obj;
                // Only the arrival of the Disposable matters here. CardActionRunnable kinds 0 and
                // 1 post FALSE for the same action.
                CardsAction showCardProcessingProgress = CardsAction.SHOW_CARD_PROCESSING_PROGRESS;
                Boolean accepted = Boolean.TRUE;
                this.presenter.postEvent(showCardProcessingProgress, accepted);
                return;
            }
            case 0: {
                AddCreditCardController controller = (AddCreditCardController) obj;
                // Only a finished add-card flow is reported, with the pending transaction's value
                // as payload. An unfinished one is ignored.
                if (controller.flowFinished) {
                    Boolean cardAdded = controller.pendingTransaction.getValue();
                    CardsAction action = CardsAction.NOTIFY_CARD_ADDED;
                    this.presenter.postEvent(action, cardAdded);
                    return;
                }
                return;
            }
        }
    }
}
