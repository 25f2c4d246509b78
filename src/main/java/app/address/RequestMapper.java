/*
 * Turns payment events into ChatStore updates by selector. Selector 0 reads the validation status
 * from a PaymentCard and chains two StateUpdate steps chosen by that status. Selector 1 looks an
 * EntityId up in finishedEntries and then byChat and runs one StateUpdate on the first match, or
 * the constant n90.k_2.a when neither map holds it. Any other selector builds a ClearTask over the
 * whole store. AddressIndex uses selectors 0, 1 and 2.
 */
package app.address;

import app.callback2.ConnectionManager2;
import app.payment6.EntityId;
import app.messages.PaymentValidationStatus;
import app.payment4.PaymentCard;
import app.queue.ChatStore;
import app.queue.StateUpdate;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;

public final class RequestMapper implements h90.j_2 {
    public final int selector;
    public final ChatStore store;

    @Override
    public final Object apply_2(Object object) {
        switch (this.selector) {
            case 0: {
                final PaymentCard paymentCard = (PaymentCard) object;
                // The card's value must be a ConnectionManager2 whose threads field holds a
                // PaymentValidationStatus, or the casts throw ClassCastException.
                final PaymentValidationStatus paymentValidationStatus = (PaymentValidationStatus) ((ConnectionManager2) paymentCard.value).threads;
                final ChatStore chatStore = this.store;
                // accepted cards run steps 2 then 3, all others run steps 1 then 0
                if (paymentValidationStatus == PaymentValidationStatus.ACCEPTED || paymentValidationStatus == PaymentValidationStatus.ACCEPTED_PENDING) {
                    chatStore.getClass();
                    StateUpdate completable = new StateUpdate(chatStore,paymentCard,2);
                    e90.a_2 completable1 = xa.g_2.n(new n90.g_2(completable,2));

                    StateUpdate rTE = new StateUpdate(chatStore,paymentCard,3);
                    e90.a_2 value = xa.g_2.n(new n90.g_2(rTE,2));
                    // The two steps are joined with c, with step 2 as the receiver and step 3 as
                    // the argument.
                    return completable1.c(value);
                }
                // Any status other than ACCEPTED or ACCEPTED_PENDING, including null, reaches this
                // path, since the checks above use ==.
                chatStore.getClass();
                StateUpdate completable = new StateUpdate(chatStore,paymentCard,1);
                e90.a_2 completable1 = xa.g_2.n(new n90.g_2(completable,2));

                StateUpdate rTE = new StateUpdate(chatStore,paymentCard,0);
                e90.a_2 value = xa.g_2.n(new n90.g_2(rTE,2));
                return completable1.c(value);

            }
            case 1: {
                final EntityId entityId = (EntityId) object;
                // finished entries are looked up first, then the per-chat entries
                final PaymentCard paymentCard2 = (PaymentCard) this.store.finishedEntries.get(entityId);
                // An id found in finishedEntries gets step 1 and byChat is never read, even if it
                // holds the same id.
                if (paymentCard2 != null) {
                    StateUpdate completable = new StateUpdate(this.store,paymentCard2,1);
                    e90.a_2 completable1 = xa.g_2.n(new n90.g_2(completable,2));
                    return completable1;
                }
                final ChatStore chatStore2 = this.store;
                final PaymentCard paymentCard3 = (PaymentCard) chatStore2.byChat.get(entityId);
                // Found only in byChat, the card gets step 2 instead of step 1.
                if (paymentCard3 != null) {
                    StateUpdate completable = new StateUpdate(this.store,paymentCard3,2);
                    e90.a_2 completable1 = xa.g_2.n(new n90.g_2(completable,2));
                    return completable1;
                }
                // Neither map holds the id, so no StateUpdate is built.
                return xa.g_2.n(n90.k_2.a);
            }
            default: {
                final SchedulerHolder schedulerHolder = (SchedulerHolder) object;
                final ChatStore chatStore3 = this.store;
                chatStore3.getClass();
                // Here ClearTask gets the ChatStore itself with code 21, where the other mappers
                // pass a HashMap with code 19.
                ClearTask completable = new ClearTask(chatStore3,21);
                return xa.g_2.n(new n90.g_2(completable,2));
            }
        }
    }

    public RequestMapper(final ChatStore store, final int selector) {
        this.selector = selector;
        this.store = store;
    }
}
