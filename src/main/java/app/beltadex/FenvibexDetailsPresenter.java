/*
 * Runs a screen where a name, surname, email and phone number are entered for an account and then
 * saved through the payment service. The fields that initialize fills (countryCodes,
 * paymentService, accountLoader, accountSource, viewFactory) are read by subscribeEvents and
 * onEvent, so initialize has to run first. subscribeEvents looks up the account and passes the
 * outcome to FenvibexAccountConsumer or FenvibexPhoneResetTask, which write the shared field
 * values and emit matching view events. onEvent stores text as it is typed, validates single
 * fields on request, and on submit checks every field in turn before starting the save chain.
 */
package app.beltadex;

import app.grpc.BaseHolder;

import app.messages.PaymentMethod3;
import app.messages.PaymentMethodType;

import app.address.TripStreamFactory;

import app.ui.events.ProfileFieldError;
import app.ui.events.ProfileEditAction;

import app.image.TypedHolder;

import app.lambdas.CurrencyCode;

import app.events.PersonalDetailsEvent;
import app.events.CardPaymentEvent;

import app.payment3.PaymentMethodMap;
import app.payment.bankaccount.TaggedDelegate;

import app.imaging.PhoneCode;

import app.cards.CardInfoHandler;
import app.cards.ComponentContainer;

import app.rx.core.MaybeStream;
import app.rx.core.SingleStream;
import app.rx.disposables.Cancelable;
import app.rx.disposables.Disposables;
import app.rx.internal.RxDefaults;
import app.rx.observers.CallbackObserver;
import app.rx.single.DeferredSource;
import app.rx.single.MapSource;

import java.util.Collections;

import app.permission.ExtendedScreenController;

import app.zaltevex.util.PairFactory;
import app.factory2.ObservableFactory;

import app.payment6.EntityId;

import app.events3.RxFactory;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;

import app.core.SessionState;
import session.BaseClient;
import app.callback2.ConnectionManager2;
import app.core2.CollectionUtils;
import app.di4.AppComponent;
import app.enums.Settings2;
import app.zaltevex.payment.ZaltevexAccountParams;
import logging.Logger2;
import app.phone.PhoneNumber;
import app.phone.PhoneNumbers;
import app.flow.ScreenHandler;
import app.session.SessionComponent;
import wc.MultiTaskHolder;
import app.core5.ComposeUtils;
import app.validation.EmailValidator;
import ride.RideViewModel;
import app.screen.ScreenHost;

public final class FenvibexDetailsPresenter extends ExtendedScreenController {
	public FenvibexDetailsPresenter(TypedHolder holder, EntityId accountProvider, PaymentMethodType accountStore) {
		super(holder);

		this.accountProvider = accountProvider;
		this.accountStore = accountStore;
		this.eventFactory = new PairFactory(4);
	}

	public final Logger2 logger3 = Logger2.forClass(FenvibexDetailsPresenter.class);
	/**
	 * Selected dialling region, replaced by the account load, the reset task and the picker
	 * result; it is compared by reference before SET_PHONE_CODE is emitted.
	 */
	public PhoneCode phoneCode;
	public TaggedDelegate accountLoader;
	public ComponentContainer paymentService;
	public ZaltevexAccountParams currentAccount;
	public MultiTaskHolder accountSource;

	public final EntityId accountProvider;
	public final PaymentMethodType accountStore;

	/**
	 * The four form values below are written both by typing events and by the account load or
	 * reset, and stay null until one of them sets them.
	 */
	public String email;
	public String name;
	public String nationalNumber;
	public String surname;
	public ObservableFactory viewFactory;
	public PhoneNumbers countryCodes;
	/**
	 * Set only by FenvibexAccountConsumer switcher 2, when the save succeeds, just before the
	 * screen finishes.
	 */
	public boolean accountSaved;

	@Override
	public final String getTag() {
		return "FenvibexDetails";
	}

	@Override
	public final void initialize() {
		SessionComponent session = this.host.graph.session;
		AppComponent component = session.appComponent;
		SessionState analytics = component.getAlHelper();
		ComposeUtils.checkComponentNonNull(analytics);
		this.screenAnalytics = analytics;
		this.paymentService = session.createSyncStore();
		session.createAccountStore();
		this.viewFactory = session.settingsSource.getObservableFactory();
		PhoneNumbers numbers = component.getOmService();
		ComposeUtils.checkComponentNonNull(numbers);
		this.countryCodes = numbers;
		Object remote = session.remoteStore.get();
		this.accountLoader = new TaggedDelegate((TripStreamFactory) remote, 17);
		this.accountSource = component.newWcClient();
	}

	@Override
	public final void subscribeEvents() {
		super.subscribeEvents();
		// The title sent to the view is the PaymentMethod3 that the reverse method map gives for
		// this screen's accountStore type.
		PaymentMethod3 title = (PaymentMethod3) PaymentMethodMap.reverseMethodMap.get(this.accountStore);
		this.emitEventWithData(ProfileEditAction.SET_TITLE, title);
		TripStreamFactory factory = (TripStreamFactory) this.accountLoader.delegate;
		// A looked-up account goes to consumer 0, which fills the form. An error goes to consumer
		// 1, which logs it. The third callback runs reset task 0, which fills the phone from the
		// default transport account and clears the other fields.
		Cancelable[] subscriptions = {factory.lookup(this.accountProvider).subscribe(new FenvibexAccountConsumer(this, 0), new FenvibexAccountConsumer(this, 1), new FenvibexPhoneResetTask(this, 0))};
		Disposables disposables = this.disposables;
		disposables.addAll(subscriptions);
		// Also starts a fetch for this single provider; its items are not read here.
		disposables.addAll(this.paymentService.fetchAllItems(Collections.singletonList(this.accountProvider)).subscribe());
	}

	// Shows the "required" error when the field is empty, or the "invalid" error when one is given and the value is not valid.
	public final boolean validateAndShowError(boolean skip, boolean empty, boolean valid, ProfileFieldError requiredError, ProfileFieldError invalidError) {
		// Returns true when an error was shown, so callers can stop at the first failing field;
		// skip true suppresses both checks. Example: empty false, valid false and invalidError
		// null return false, because a null invalidError turns the validity check off.
		if (!skip) {
			ProfileEditAction errorAction = ProfileEditAction.SHOW_ACCOUNT_INFO_ERROR;
			if (empty) {
				this.emitEventWithData(errorAction, requiredError);
				return true;
			}

			if ((invalidError != null) && !valid) {
				this.emitEventWithData(errorAction, invalidError);
				return true;
			}
		}

		return false;
	}

	@Override
	public final void onEvent(ActionCode code) {
		// The switch below runs on the PersonalDetailsEvent ordinal, so reordering that enum
		// changes which case handles each action.
		EnumAndPayload event = (CardPaymentEvent) code;
		Enum action = event.action;
		Object payload = event.payload;
		int ordinal = ((PersonalDetailsEvent) action).ordinal();
		Disposables disposables = this.disposables;
		ProfileFieldError invalidEmail = ProfileFieldError.INVALID_EMAIL;
		ProfileFieldError requiredEmail = ProfileFieldError.REQUIRED_EMAIL;
		ProfileFieldError requiredSurname = ProfileFieldError.REQUIRED_SURNAME;
		ProfileFieldError requiredName = ProfileFieldError.REQUIRED_NAME;
		ProfileFieldError requiredPhone = ProfileFieldError.REQUIRED_PHONE_NUMBER;
		switch (ordinal) {
			case 0:
				this.finish2();
				return;

			case 1:
				// Opens the region picker at the current phoneCode's region, so phoneCode must
				// already be set; the pick arrives as an Optional in FenvibexAccountConsumer
				// switcher 4.
				disposables.addAll(this.viewFactory.openPicker(this, this.phoneCode.regionCode, "FenvibexDetails").subscribe(new FenvibexAccountConsumer(this, 4), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION));
				return;

			case 2:
				// Cases 2, 4, 6 and 8 only store the typed text; the case after each validates
				// that field, using its Boolean payload as the skip flag.
				this.nationalNumber = (String) payload;
				return;

			case 3:
				// Here the phone is only checked for blankness; parsing into a number happens on
				// submit.
				this.validateAndShowError((Boolean) payload, CollectionUtils.isBlank(this.nationalNumber), true, requiredPhone, null);
				return;

			case 4:
				this.name = (String) payload;
				return;

			case 5:
				this.validateAndShowError((Boolean) payload, CollectionUtils.isBlank(this.name), true, requiredName, null);
				return;

			case 6:
				this.surname = (String) payload;
				return;

			case 7:
				this.validateAndShowError((Boolean) payload, CollectionUtils.isBlank(this.surname), true, requiredSurname, null);
				return;

			case 8:
				this.email = (String) payload;
				return;

			case 9:
				// Email alone also runs EmailValidator, so it is the only field that can show an
				// invalid error outside submit.
				this.validateAndShowError((Boolean) payload, CollectionUtils.isBlank(this.email), EmailValidator.isValid(this.email), requiredEmail, invalidEmail);
				return;

			case 10:
				// Only the email is trimmed before validation and saving; name, surname and number
				// are used as typed.
				this.email = CollectionUtils.trim(this.email);
				PhoneNumber number = this.countryCodes.createNumber(this.phoneCode, this.nationalNumber);
				String enteredName = this.name;
				String enteredSurname = this.surname;
				String enteredEmail = this.email;
				// Checks run phone, name, surname, email and stop at the first one that shows an
				// error, so each submit shows one error. Example: a blank name and a bad email
				// show only REQUIRED_NAME. A non-blank number that createNumber returns as null
				// counts as invalid.
				boolean phoneError = this.validateAndShowError(false, CollectionUtils.isBlank(this.nationalNumber), (number != null) && CollectionUtils.isNotBlank(((Settings2) number).getFullNumber()), requiredPhone, ProfileFieldError.INVALID_PHONE_NUMBER);
				if (!phoneError) {
					boolean nameError = this.validateAndShowError(false, CollectionUtils.isBlank(enteredName), true, requiredName, null);
					if (!nameError) {
						boolean surnameError = this.validateAndShowError(false, CollectionUtils.isBlank(enteredSurname), true, requiredSurname, null);
						if (!surnameError) {
							boolean emailError = this.validateAndShowError(false, CollectionUtils.isBlank(enteredEmail), EmailValidator.isValid(enteredEmail), requiredEmail, invalidEmail);
							if (!emailError) {
								this.emitEventWithData(ProfileEditAction.SHOW_PROGRESS, Boolean.TRUE);
								ComponentContainer service = this.paymentService;
								// number is non-null here, because the phone check passes only
								// with a non-null number whose full form is not blank.
								String fullNumber = ((Settings2) number).getFullNumber();
								String savedName = this.name;
								String savedSurname = this.surname;
								String savedEmail = this.email;
								BaseHolder account = this.currentAccount;
								// Stays null while no account has loaded; it goes into
								// MaybeStream.ofNullable as the start of the chain.
								EntityId accountId;
								if (account != null) {
									ConnectionManager2 connection = (ConnectionManager2) account.value;
									accountId = (EntityId) connection.accountId;
								} else {
									accountId = null;
								}
								SingleStream source = MaybeStream.ofNullable(accountId).toSingleStream();
								CardInfoHandler cardInfoHandler = new CardInfoHandler(service, 2);
								// The chain maps the account id through the card-info handler,
								// then saves the entered values for accountProvider and
								// accountStore, and attaches reset task 1, which sends
								// SHOW_PROGRESS false to undo the progress shown above.
								SingleStream withCardInfo = RxFactory.assembleSingle(new MapSource(source, cardInfoHandler, 0));
								CurrencyCode saveAccount = new CurrencyCode(service, this.accountProvider, this.accountStore, savedName, savedSurname, savedEmail, fullNumber, 2);
								SingleStream saved = RxFactory.assembleSingle(new MapSource(withCardInfo, saveAccount, 0));
								saved = RxFactory.assembleSingle(new DeferredSource(saved, new FenvibexPhoneResetTask(this, 1), 2));
								FenvibexAccountConsumer onSaved = new FenvibexAccountConsumer(this, 2);
								FenvibexAccountConsumer onError = new FenvibexAccountConsumer(this, 3);
								// Success goes to consumer 2, which marks the account saved and
								// finishes; failure goes to consumer 3, which shows the edit
								// error.
								CallbackObserver observer = new CallbackObserver(1, onSaved, onError);
								saved.subscribe(observer);
								disposables.addAll(observer);
							}
						}
					}
				}

				return;
		}

	}

	@Override
	public final BaseClient createViewModel() {
		ScreenHandler screen = new ScreenHandler(this.getFlowModel(), 18);
		ScreenHost view = (ScreenHost) screen.view;
		view.toolbar.setNavigationIcon(screen.icons.get("CROSS"));
		RideViewModel strings = screen.viewModel;
		view.toolbar.setTitle(strings.getPaymentRepository().getFenvibexTitle());
		view.headerText.setText(strings.getPaymentRepository().getDetailsHeader());
		view.headerText.setStyle(4);
		view.phoneInput.setHint(strings.getPaymentRepository().getPhoneNumberHint());
		view.nameText.setText(screen.getCommonStrings().getNameLabel());
		view.surnameText.setText(screen.getCommonStrings().getSurnameLabel());
		view.footerText.setText(strings.getPaymentRepository().getDetailsFooter());
		view.footerText.setStyle(16);
		return screen;
	}
}
