/*
 * Presenter for the customer's add-card screen, built on AddCreditCardController. initialize pulls
 * its stores from the app component. subscribeEvents then adds every card the card store already
 * holds, confirmed and pending, and listens for later updates of both kinds through SwitchConsumer
 * while syncing the saved cards given at construction. subscribeEvents reads paymentState and
 * cardRepository, which initialize assigns, so initialize has to run first. After the superclass
 * cleanup, clearDisposables loads providers for every known payment method in the screen's scope,
 * but only when a card configuration is present.
 */
package app.customer2;

import app.address.AddressIndex;
import app.cardflow.CardScope;
import app.cards.ComponentContainer;
import app.image.TypedHolder;
import app.core5.ComposeUtils;
import app.di.AppComponent;
import app.di4.CoreComponent;
import app.account.ErrorLogger;
import app.connection2.DispatchFunction;
import app.info.SessionInfo;
import logging.Logger2;
import app.payment.card.AddCreditCardController;
import app.payment4.PaymentCard;
import checkout.PaymentMethodFlags;
import app.phone.PhoneNumbers;
import app.queue.ChatStore;
import app.session.SessionComponent;
import app.core.SessionState;
import wc.MultiTaskHolder;
import app.wallet.TaggedDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AddCreditCardPresenter extends AddCreditCardController {
  public static final int UNSET = 0;
  public final boolean isNewUser;
  public ComponentContainer cardRepository;
  public PaymentMethodFlags cardConfig;
  /**
   * Saved cards taken from the holder's secondary slot; null stands for none, and the value is
   * handed unchanged to syncCards in subscribeEvents.
   */
  public ArrayList savedCards;
  public TaggedDelegate paymentState;

  /**
   * Unpacks the holder: its primary value becomes the card list for the controller, its secondary
   * value the saved cards.
   */
  public AddCreditCardPresenter(
      TypedHolder view,
      MultiTaskHolder cards,
      boolean isNewUser) {
    this(view, (List) cards.primary, isNewUser);
    ArrayList cards2 = (ArrayList) cards.secondary;
    this.savedCards = cards2;
    // An empty list is treated the same as no saved cards.
    this.savedCards = cards2 == null || cards2.isEmpty() ? null : cards2;
  }

  @Override
  public final void subscribeEvents() {
    super.subscribeEvents();
    // Cards are gathered into a set, so a card found in both the confirmed and pending maps is
    // added once; the add order follows the set, not either map.
    ChatStore states = ((AddressIndex) this.paymentState.value).cardStore;
    HashSet set = new HashSet<>(states.cards.values());
    set.addAll(states.pendingCards.values());
    Iterator card = set.iterator();
    while (card.hasNext()) {
      PaymentCard cardNonNull = (PaymentCard) card.next();
      this.addCard(cardNonNull);
    }
    ChatStore states2 = ((AddressIndex) this.paymentState.value).cardStore;
    // The cardUpdates and pendingCardUpdates sources feed SwitchConsumer with kind 0, and the
    // syncCards result for savedCards feeds kind 1; both subscriptions are passed to disposables.
    e90.l zip = e90.l.z(states2.cardUpdates, states2.pendingCardUpdates);
    SwitchConsumer switchConsumer3 = new SwitchConsumer(this, 0);
    bj.b_2 onErrorMissing = j90.f_2.e;
    j90.c_2 emptyAction = j90.f_2.c;
    m90.i_2 callbackSubscriber = new m90.i_2(switchConsumer3, onErrorMissing);
    zip.e(callbackSubscriber);
    f90.c_2 syncDisposable =
        this.cardRepository.syncCards(this.savedCards).o(new SwitchConsumer(this, 1), onErrorMissing, emptyAction);
    this.disposables.d(new f90.c_2[] {callbackSubscriber, syncDisposable});
  }

  @Override
  public final String getTag() {
    return "CustomerAddCreditCard";
  }

  @Override
  public final void initialize() {
    // Each dependency that comes from the core component goes through checkComponentNonNull before
    // it is stored, while session-scoped ones are assigned directly; syncStore and cardRepository
    // both come from session.cardContainer().
    AppComponent component = this.processor.appContainer.appComponent;
    CoreComponent internal = component.core;
    SessionState sessionState = internal.sessionState();
    ComposeUtils.checkComponentNonNull(sessionState);
    this.sessionState = sessionState;
    SessionComponent session = component.session;
    this.syncStore = session.cardContainer();
    this.accountStore = session.accountStore();
    PhoneNumbers phoneNumbers = internal.phoneNumbers();
    ComposeUtils.checkComponentNonNull(phoneNumbers);
    this.phoneNumbers = phoneNumbers;
    this.sessionAdapter = component.sessionAdapter();
    reactive.Scheduler executor = internal.scheduler();
    ComposeUtils.checkComponentNonNull(executor);
    this.executor = executor;
    this.eventLog = component.eventLog();
    SessionInfo sessionInfo = internal.sessionInfo();
    ComposeUtils.checkComponentNonNull(sessionInfo);
    this.sessionInfo = sessionInfo;
    this.paymentState = session.paymentState();
    this.cardRepository = session.cardContainer();
  }

  @Override
  public final void clearDisposables() {
    super.clearDisposables();
    // Nothing is loaded unless both a subscription and a card configuration exist.
    if (subscription == null) {
      return;
    }
    if (this.cardConfig == null) {
      return;
    }
    ComponentContainer cardRepository = this.cardRepository;
    CardScope tag = getScope();
    // The repository's parent container is read as PaymentMethodFlags, and all of its method
    // entries are loaded for the current scope; the outcome goes to DispatchFunction and to an
    // ErrorLogger that wraps this presenter's logger.
    Collection monadic1 = ((PaymentMethodFlags) cardRepository.parentContainer).methodsById.values();
    e90.t_2 monadic2 = cardRepository.loadAllProviders(monadic1, tag);
    DispatchFunction consumer = new DispatchFunction(7);
    Logger2 action = this.logger;
    ErrorLogger runnable = new ErrorLogger(action, 19);
    m90.f_2 subscription = new m90.f_2(1, consumer, runnable);
    monadic2.j(subscription);
  }

  /**
   * Main constructor: the card list goes to the controller, and isNewUser is kept as a final flag.
   */
  public AddCreditCardPresenter(TypedHolder view, List cards, boolean isNewUser) {
    super(view, cards);
    this.isNewUser = isNewUser;
  }
}
