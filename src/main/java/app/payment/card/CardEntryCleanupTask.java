/*
 * Completion callback for queued add-card work. Kind 0 hides progress, releases any held
 * subscription and delivers the collected results, while every other kind only forgets the
 * subscription.
 */
package app.payment.card;

import java.util.LinkedList;

import queue.AddCardQueue;

// Finishes the queued add-card work or only drops its subscription, selected by kind.
public final class CardEntryCleanupTask implements h90.a_2 {
    public final int kind;
    public final AddCardQueue state;

    public CardEntryCleanupTask(AddCardQueue addCardQueue, int i) {
        this.kind = i;
        this.state = addCardQueue;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            // The queue's listener must be the controller, or this cast throws ClassCastException.
            AddCreditCardController controller = (AddCreditCardController) this.state.listener;
            controller.setProgressVisible(false);
            p90.d_2 observer = (p90.d_2) this.state.subscription;
            // A second run finds the subscription already nulled and skips disposal, but it still
            // hides progress and delivers the results.
            if (observer != null) {
                i90.b_2.b(observer);
                this.state.subscription = null;
                this.state.current = null;
            }
            controller.handleAddCardResults((LinkedList) this.state.results);
        } else {
            this.state.subscription = null;
        }
    }
}
