/*
 * Drives a screen that loads one stored account by id, shows its phone as a region and a national
 * number, validates edits and submits the new number. initialize must run first, because
 * subscribeEvents and handleAction use the services it stores. ResultHandler and StateUpdater
 * carry every asynchronous reaction, chosen by an integer kind, and write back into this
 * presenter's public fields. The view is updated only through PhoneEditAction events.
 */
package account;

import app.address.EntryLookup;
import app.payment.bankaccount.TaggedDelegate;
import app.callback2.ConnectionManager2;
import app.cards.CardInfoHandler;
import app.cards.ComponentContainer;
import session.BaseClient;
import app.core.SessionState;
import app.di4.AppComponent;
import app.enums.Settings2;
import app.ui.events.PhoneEditAction;
import app.ui.events.PhoneError;
import app.factory2.ObservableFactory;
import app.flow.ScreenHandler;
import app.image.TypedHolder;
import app.imaging.PhoneCode;
import logging.Logger2;
import payment.model.TokenRequest;
import app.payment6.EntityId;
import app.permission.ExtendedScreenController;
import phone.PhoneLookupResult;
import app.phone.PhoneNumbers;
import app.presenter.CombinerFactory;
import region.Pair;
import app.events.PhoneRegionEvent;
import ride.RideViewModel;
import app.screen.ScreenHost;
import app.session.SessionComponent;
import wc.MultiTaskHolder;
import app.core2.CollectionUtils;
import app.core2.DispatchingCallback;
import enumvalue.wrapper.ActionCode;

import java.util.Collections;

/**
 * Class to manage the Account Information UI part.
 */
public final class AccountDetailsPresenter extends ExtendedScreenController {

  public final Logger2 log;
  public ComponentContainer accountLoader;
  /**
   * Becomes true only after a submitted number is saved, right before the screen finishes.
   */
  public boolean loaded;
  public final EntityId accountId;
  /**
   * Null until the lookup delivers an account; a submit in that state builds its first step from a
   * null id.
   */
  public TokenRequest account;
  public ObservableFactory router;
  public PhoneNumbers phoneLookup;
  /**
   * Region and national number as last shown or typed; handlers emit update events only when these
   * change.
   */
  public PhoneCode country;
  public String nationalNumber;
  public TaggedDelegate repositoryProvider;
  public MultiTaskHolder viewModelSource;

  public AccountDetailsPresenter(TypedHolder screen, EntityId account) {
    super(screen);
    log = Logger2.getLogger(AccountDetailsPresenter.class);
    this.accountId = account;
    eventFactory = new CombinerFactory(6);
  }
  
  /**
   * Initializes all the required components.
   */
  @Override
  public void initialize() {
    SessionComponent sessionComponent = session.scope.component;
    AppComponent appComponent = sessionComponent.appComponent;
    SessionState analytics = appComponent.screenAnalytics();
    jd.a_2.l(analytics);
    screenAnalytics = analytics;
    accountLoader = sessionComponent.createSyncStore();
    router = sessionComponent.settingsSource.router();
    PhoneNumbers numbers = appComponent.phoneNumbers();
    jd.a_2.l(numbers);
    phoneLookup = numbers;
    repositoryProvider = new TaggedDelegate((EntryLookup) sessionComponent.storageProvider.get(), 20);
    viewModelSource = appComponent.viewModelSource();
  }

  /**
   * Loads the account and sends the results to three handlers: its value goes to ResultHandler
   * kind 2, a failure to kind 3, and the third callback to StateUpdater kind 1. It then requests a
   * refresh of the same id, whose result is not handled here.
   */
  @Override
  public void subscribeEvents() {
    super.subscribeEvents();
    emitEvent(PhoneEditAction.SET_TITLE);

    // Load the account
    disposables.d(
        ((EntryLookup) repositoryProvider.delegate)
            .lookup(accountId)
            .o(
                new ResultHandler(this, 2),
                new ResultHandler(this, 3),
                new StateUpdater(this, 1)));

    // Refresh the account
    disposables.d(accountLoader.fetchAllItems(Collections.singletonList(accountId)).n());
  }
  
  /**
   * The event's ordinal picks the step: 0 closes, 1 opens the region picker, 2 stores typed text,
   * 3 checks for a missing number, and 4 validates and submits.
   */
  @Override
  public void handleAction(ActionCode action) {
    Pair event = (Pair) action;
    PhoneRegionEvent actionCode = (PhoneRegionEvent) event.action;
    Object data = event.payload;
    switch(actionCode.ordinal()){
      case 1:
        // The picker starts at the current region, so country must already be set by a load
        // handler; its result reaches ResultHandler's default branch.
        disposables.d(router.selectPhoneCode(this, country.regionCode, "SmartRahalDetails").o(new ResultHandler(this, 4), j90.f_2.e, j90.f_2.c));
        return;
      case 2:
        nationalNumber = (String) data;
        return;
      case 3:
        boolean verify = (Boolean) data;
        boolean emptyPhone2 = CollectionUtils.isEmpty(nationalNumber);
        // Only a false payload with a null or empty number emits REQUIRED_PHONE_NUMBER; a true
        // payload never does.
        if(!verify && emptyPhone2) {
          emitEventWithData(PhoneEditAction.SHOW_ACCOUNT_INFO_ERROR, PhoneError.REQUIRED_PHONE_NUMBER);
        }
        return;
      case 0:
        finish2();
        return;
      case 4:
        PhoneLookupResult lookup = phoneLookup.createNumber(country, nationalNumber);
        boolean emptyPhone = CollectionUtils.isEmpty(nationalNumber);
        // Invalid means the lookup is null or its formatted number has no text. Emptiness is
        // checked first, so an empty number reports REQUIRED_PHONE_NUMBER rather than
        // INVALID_PHONE_NUMBER.
        boolean invalidPhone = true ^ (lookup != null && CollectionUtils.hasText(((Settings2) lookup).phoneNumber()));
        if(emptyPhone) {
          emitEventWithData(PhoneEditAction.SHOW_ACCOUNT_INFO_ERROR, PhoneError.REQUIRED_PHONE_NUMBER);
        } else if(invalidPhone) {
          emitEventWithData(PhoneEditAction.SHOW_ACCOUNT_INFO_ERROR, PhoneError.INVALID_PHONE_NUMBER);
        } else {
          emitEventWithData(PhoneEditAction.SHOW_PROGRESS, Boolean.TRUE);
          ComponentContainer accountLoader = this.accountLoader;
          String phone = ((Settings2) lookup).phoneNumber();
          // The chain runs a CardInfoHandler step on the loaded account's id, then passes
          // accountId and the formatted phone to accountLoader through DispatchingCallback;
          // StateUpdater kind 0 hides the progress shown above.
          EntityId id = account != null ? (EntityId) ((ConnectionManager2) account.value).logger : null;
          e90.t_2 request = xa.g_2.q(new s90.g_2(
              xa.g_2.q(new s90.i_2(
                  xa.g_2.q(new s90.i_2(e90.g_2.m(id).v(), new CardInfoHandler(accountLoader, 5), 0)),
                  new DispatchingCallback(accountLoader, accountId, phone, 9), 0)),
              new StateUpdater(this, 0), 2));
          // ResultHandler kind 0 marks the presenter loaded and finishes on success; kind 1 shows
          // the edit error on failure.
          m90.f_2 subscriber = new m90.f_2(1, new ResultHandler(this, 0), new ResultHandler(this, 1));
          request.j(subscriber);
          disposables.d(subscriber);
        }
      default:
    }
  }

  /**
   * Creates the view model and configures its screen.
   *
   * @return the created view model.
   */
  @Override
  public BaseClient createViewModel() {
    // Sets a close icon and texts taken from the payment repository, and hides three views.
    ScreenHandler viewModel = new ScreenHandler(createActionProcessor(), 4);
    ScreenHost host = (ScreenHost) viewModel.binding;
    host.toolbar.setNavigationIcon(viewModel.icons.get("CROSS"));
    RideViewModel rideViewModel = viewModel.model;
    host.toolbar.setTitle(rideViewModel.getPaymentRepository().titleText());
    host.repository.setLabel(rideViewModel.getPaymentRepository().hintText());
    host.repository.setMode(4);
    host.observer.setText(rideViewModel.getPaymentRepository().buttonText());
    host.validator.setVisible(false);
    host.scheduler.setVisible(false);
    host.transformer.setVisible(false);
    return viewModel;
  }
  
  @Override
  public String getTag() {
    // The same tag is passed to the region picker in handleAction.
    return "SmartRahalDetails";
  }
}
