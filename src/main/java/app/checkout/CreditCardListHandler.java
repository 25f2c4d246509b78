/*
 * Turns asynchronous payment data into the presenter's payment list or its final card choice, with
 * the int passed at construction picking the branch of accept. Mode 1 receives a pair of payment
 * methods and a selected tag. It expands each method into PaymentTypeInfo rows in one ListView and
 * hands that list to the presenter under SHOW_PAYMENTS. Any other mode treats the value as a
 * finished card form. Unless its pending transaction is disabled, it stores a CREDIT_CARD tag on
 * the presenter and finishes it. apply_2 returns a value built from the pair alone, or, when the
 * pair's list contains CREDIT_CARD, one that also draws on the repository's card updates.
 */
package app.checkout;

import app.customer2.AddCreditCardPresenter;

import app.cards.CardRuleMapper;

import cardform.CardFormScreen;

import app.payment4.PaymentCard;

import subjects.CallbackList;

import e90.l;

import h90.f_2;
import h90.j_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.messages.PaymentMethod2;

import app.payment6.PaymentMethod;

import app.order.ui.CardPaymentAction;
import app.order.ui.PaymentTypeInfo;

import pairing.PairCardMapper;

import paymenttags.PaymentMethodTag;

import r90.i0_2;

import sorting.ItemComparator;

import app.tuple.Pair2;

import app.core2.ListView;

import wallet.CardRepository;

public final class CreditCardListHandler implements j_2, f_2 {
    /**
     * Chooses the branch of accept; apply_2 never reads it.
     */
    public final int mode;
    public final CustomerPaymentSelectPresenter presenter;

    public CreditCardListHandler(CustomerPaymentSelectPresenter customerPaymentSelectPresenter, int i) {
        this.mode = i;
        this.presenter = customerPaymentSelectPresenter;
    }

    @Override
    public void accept(Object obj) {
        int handlerMode = this.mode;
        Object first = obj;
        switch (handlerMode) {
            case 1:
                Pair2 pair2 = (Pair2) first;
                Collection collection = (Collection) pair2.first;
                PaymentMethodTag paymentMethodTag = (PaymentMethodTag) pair2.second;
                // Rows from every method go into one ListView built with ItemComparator(2) and are
                // sent in a single update after the loop.
                AbstractCollection listView = new ListView(new ItemComparator(2));
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    PaymentMethod paymentMethod = (PaymentMethod) it.next();
                    PaymentMethod2 paymentMethod2 = new PaymentMethod2(paymentMethod);
                    // k is computed from this method and the tag's method type, and it feeds the
                    // third PaymentTypeInfo flag of every row for this method.
                    boolean k = com.bumptech.glide.f_2.k(paymentMethod2, new PaymentMethod2(paymentMethodTag.methodType));
                    // Ordinals 0 and 7 fall through to the single card-less row below, ordinal 1
                    // expands to saved cards, and any other ordinal adds nothing.
                    int ordinal = paymentMethod2.paymentMethodType.ordinal();
                    List singletonList;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            ArrayList arrayList = this.presenter.savedCards;
                            // Without a savedCards list no row at all is added for this method,
                            // even when the repository holds cards.
                            if (arrayList != null) {
                                Collection groupedCards = ((CardRepository) this.presenter.paymentProvider.store).groupedCards();
                                if (!groupedCards.isEmpty()) {
                                    singletonList = new ArrayList();
                                    Iterator it2 = groupedCards.iterator();
                                    while (it2.hasNext()) {
                                        Collection collection2 = (Collection) it2.next();
                                        // Each group is shown through its first card, so a group
                                        // must hold at least one card or next() throws.
                                        PaymentCard paymentCard = (PaymentCard) collection2.iterator().next();
                                        String displayName = paymentCard.getDisplayName();
                                        PaymentCard findAccepted = this.presenter.paymentProvider.findAccepted(displayName, arrayList);
                                        boolean z = findAccepted != null;
                                        boolean z2 = !z;
                                        boolean z3 = z && findAccepted.isDisabled();
                                        // The third flag is true only if an accepted match exists,
                                        // k holds, hasAccepted agrees and the match is not
                                        // disabled. The fourth is true when no accepted match
                                        // exists, and the fifth when the match is disabled. For
                                        // example, a card with no match gives false, true, false.
                                        singletonList.add(new PaymentTypeInfo(paymentMethod2, paymentCard, z && k && this.presenter.paymentProvider.hasAccepted(displayName, arrayList) && !z3, z2, z3));
                                    }
                                } else {
                                    // With no card groups in the repository, the credit-card
                                    // method still shows one row that carries no card.
                                    singletonList = Collections.singletonList(new PaymentTypeInfo(paymentMethod2, null, k, false, false));
                                }
                            } else {
                                singletonList = Collections.EMPTY_LIST;
                            }
                            listView.addAll(singletonList);
                            continue;
                        } else if (ordinal != 7) {
                            singletonList = Collections.EMPTY_LIST;
                            listView.addAll(singletonList);
                            continue;
                        }
                    }
                    singletonList = Collections.singletonList(new PaymentTypeInfo(paymentMethod2, null, k, false, false));
                    listView.addAll(singletonList);
                }
                this.presenter.updateView(CardPaymentAction.SHOW_PAYMENTS, listView);
                return;
            default:
                CardFormScreen cardFormScreen = (AddCreditCardPresenter) first;
                // A disabled pending transaction leaves the presenter open and unchanged.
                if (cardFormScreen.pendingTransaction.isDisabled()) {
                    return;
                }
                PaymentMethodTag creditCardTag = new PaymentMethodTag(PaymentMethod.CREDIT_CARD, cardFormScreen.pendingTransaction);
                CustomerPaymentSelectPresenter customerPaymentSelectPresenter = this.presenter;
                // The tag is written to both the presenter field and the payment state's selection
                // before finish is called.
                customerPaymentSelectPresenter.paymentMethod = creditCardTag;
                customerPaymentSelectPresenter.paymentState.selection.state.value = creditCardTag;
                customerPaymentSelectPresenter.finish();
                return;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        // Only when CREDIT_CARD is among the pair's methods are card updates mapped through
        // CardRuleMapper(0) and then by PairCardMapper bound to this pair; otherwise the result
        // comes from the pair alone.
        if (((List) pair2.first).contains(PaymentMethod.CREDIT_CARD)) {
            CallbackList cardUpdates = ((CardRepository) this.presenter.paymentProvider.store).state.cardUpdates;
            CardRuleMapper cardRuleMapper = new CardRuleMapper(0);
            cardUpdates.getClass();
            l p = xa.g_2.p(new i0_2(cardUpdates, cardRuleMapper, 3));
            PairCardMapper pairCardMapper = new PairCardMapper(pair2, 1);
            p.getClass();
            l pairedCards = xa.g_2.p(new i0_2(p, pairCardMapper, 3));
            pairedCards.getClass();
            return l.i(l.x(pair2), pairedCards);
        }
        return l.x(pair2);
    }
}
