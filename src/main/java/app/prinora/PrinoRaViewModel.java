/*
 * Drives the Pix account form: it loads any stored account for customerKey, keeps the form's
 * values in its own fields, validates them on focus changes and on save, and sends the save
 * request. subscribeEvents starts the lookup. Its callbacks are PixAccountHandler and
 * PixFormResetTask instances that write back into these fields and emit AccountAction events to
 * the view. handleAction maps each IdentityFormEvent ordinal to a field update, a validation or
 * the save chain. initialize sets the services both of them use.
 */
package app.prinora;

import app.ideal.account.IDealAccountInfo;
import app.address.SingleValueLookup;
import session.BaseClient;
import app.cards.CardInfoHandler;
import app.cards.ComponentContainer;
import constants.StringTable;
import app.core.SessionState;
import app.core2.CollectionUtils;
import app.core4.CommonUtils;
import app.core5.ComposeUtils;
import app.di4.AppComponent;
import app.enums.Settings2;
import app.events.IdentityFormEvent;
import app.events.ProfileEvent;
import app.factory2.ObservableFactory;
import app.form.FormViewModel;
import app.form.TripRequestHolder;
import app.glue.TaggedDelegate;
import holders.ValueHolder;
import app.image.TypedHolder;
import app.imaging.PhoneCode;
import app.messages.PaymentMethod3;
import app.payment6.DocumentType;
import app.payment6.EntityId;
import app.permission.ExtendedScreenController;
import phone.ParsedPhone;
import app.phone.PhoneNumbers;
import app.presenter.CombinerFactory;
import ride.RideViewModel;
import app.session.SessionComponent;
import app.ui.events.AccountAction;
import app.ui.events.PhoneValidationError;

import reactive.MaybeSource;
import reactive.Observable;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;

import currency.CurrencyCode;

import builders.FormBuilder;

import hooks.Hooks;

import internal.Functions;

import logging.Logger2;

import observers.Subscriber;

import disposables.Disposable;
import disposables.Disposables;

import listeners.FormListener;

import validation.EmailValidator;

import sources.DeferredSource;
import sources.MapSource;

import wc.MultiTaskHolder;

import java.util.Collections;
import java.util.InputMismatchException;

public final class PrinoRaViewModel extends ExtendedScreenController {
    public final Logger2 log = Logger2.forClass(PrinoRaViewModel.class);

    /**
     * Key of the customer whose account is looked up, refreshed and saved.
     */
    public final EntityId customerKey;

    public TaggedDelegate serviceLocator;

    public MultiTaskHolder pixKeyProvider;

    public ComponentContainer pixService;

    public ObservableFactory flowBuilder;

    public PhoneNumbers phoneRegistry;

    /**
     * Set by PixAccountHandler kind 3 just before finish2.
     */
    public boolean accountSaved;

    /**
     * The account delivered by the lookup, or null if none arrived; on save, its held value
     * becomes the id passed into the request chain.
     */
    public IDealAccountInfo pixAccount;

    /**
     * Form values mirrored to the view: the handlers change them only together with the matching
     * AccountAction event, while handleAction stores text typed in the view without any event.
     */
    public DocumentType dniType;

    public String dniValue;

    public String fullName;

    public String email;

    public PhoneCode phoneCode;

    public String nationalNumber;

    public PrinoRaViewModel(TypedHolder uiState, EntityId customerKey) {
        super(uiState);
        this.customerKey = customerKey;
        this.combinerFactory = new CombinerFactory(2);
    }

    /**
     * Checks a Brazilian CPF (type CPF, 11 characters) or, for every other type, a CNPJ (14
     * characters). It recomputes the two mod-11 check digits from the digits before them and
     * compares them with the last two characters. Null, wrong length and strings of one repeated
     * digit are rejected before any arithmetic.
     */
    public static boolean isValidDocument(DocumentType documentType, String str) {
        if (documentType.equals(DocumentType.CPF)) {
            // validate cpf
            if (str == null || str.equals("00000000000") || str.equals("11111111111") || str.equals("22222222222")
                    || str.equals("33333333333") || str.equals("44444444444") || str.equals("55555555555")
                    || str.equals("66666666666") || str.equals("77777777777") || str.equals("88888888888")
                    || str.equals("99999999999") || str.length() != 11) {
                return false;
            }
            try {
                int sm = 0;
                int weight = 10;
                for (int n = 0; n < 9; n++) {
                    // Subtracting 48, the code of '0', turns a digit character into its value.
                    int num = (int) (str.charAt(n) - 48);
                    sm = sm + (num * weight);
                    weight = weight - 1;
                }
                // Example: a weighted sum of 162 gives 162 % 11 = 8 and r = 3, so the tenth
                // character must be '3'; remainders 0 and 1 give r = 11 or 10, both mapped to '0'.
                int r = 11 - (sm % 11);
                char dig10;
                if ((r == 10) || (r == 11))
                    dig10 = '0';
                else dig10 = (char) (r + 48);

                sm = 0;
                weight = 11;
                // The second digit uses the first nine plus the tenth, with weights 11 down to 2.
                for (int n = 0; n < 10; n++) {
                    int num = (int) (str.charAt(n) - 48);
                    sm = sm + (num * weight);
                    weight = weight - 1;
                }

                r = 11 - (sm % 11);
                char dig11;
                if ((r == 10) || (r == 11))
                    dig11 = '0';
                else dig11 = (char) (r + 48);

                if (dig10 != str.charAt(9))
                    return false;
                if (dig11 != str.charAt(10))
                    return false;

                return true;
            } catch (InputMismatchException erro) {
                return false;
            }
        } else {
            //validate cnpj
            if (str == null || str.equals("00000000000000") || str.equals("11111111111111") || str.equals("22222222222222")
                    || str.equals("33333333333333") || str.equals("44444444444444") || str.equals("55555555555555")
                    || str.equals("66666666666666") || str.equals("77777777777777") || str.equals("88888888888888")
                    || str.equals("99999999999999") || str.length() != 14) {
                return false;
            }
            try {
                int sm = 0;
                int p = 2;
                // Weights run 2 to 9 from the twelfth character leftwards and then restart at 2,
                // so the four leftmost characters get weights 5, 4, 3, 2.
                for (int n = 11; n >= 0; n--) {
                    int num = (int) (str.charAt(n) - 48);
                    sm = sm + (num * p);
                    p = p + 1;
                    if (p == 10)
                        p = 2;
                }

                // Here the remainder is used directly: 0 or 1 give '0', otherwise 11 - r, so a
                // remainder of 3 requires '8'.
                int r = sm % 11;
                char dig13;
                if ((r == 0) || (r == 1))
                    dig13 = '0';
                else dig13 = (char) ((11 - r) + 48);

                sm = 0;
                p = 2;
                // Same weighting over thirteen characters, now including the first check digit.
                for (int n = 12; n >= 0; n--) {
                    int num = (int) (str.charAt(n) - 48);
                    sm = sm + (num * p);
                    p = p + 1;
                    if (p == 10)
                        p = 2;
                }

                r = sm % 11;
                char dig14;
                if ((r == 0) || (r == 1))
                    dig14 = '0';
                else dig14 = (char) ((11 - r) + 48);

                if (dig13 != str.charAt(12))
                    return false;
                if (dig14 != str.charAt(13))
                    return false;

                return true;
            } catch (InputMismatchException erro) {
                return false;
            }
        }
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();

        Disposable[] subs = new Disposable[2];
        // Lookup of the stored account: its value goes to PixAccountHandler kind 1, its error to
        // kind 2, and the third, Action callback to PixFormResetTask kind 0.
        subs[0] = ((SingleValueLookup) serviceLocator.target).findFirst(customerKey)
                .subscribe(new PixAccountHandler(this, 1),
                        new PixAccountHandler(this, 2),
                        new PixFormResetTask(this, 0));
        // Refresh request for this customer's items; it is subscribed with no handlers, so its
        // results are not read here.
        subs[1] = pixService.fetchAllItems(Collections.singletonList(customerKey)).subscribe();

        this.disposables.addAll(subs);
    }

    /**
     * Shows at most one error and returns true when it did. Nothing is shown when doNotValidate is
     * set; otherwise the empty error is shown when checkEmpty is true, else the invalid error when
     * one is given and checkValid is false. A null invalidError limits the check to emptiness. For
     * email, an empty value yields REQUIRED_EMAIL and a non-empty invalid one INVALID_EMAIL.
     */
    public final boolean validateField(boolean doNotValidate, boolean checkEmpty, boolean checkValid,
                                       PhoneValidationError emptyError,
                                       PhoneValidationError invalidError) {
        if (!doNotValidate) {
            if (checkEmpty) {
                emitEventWithData(AccountAction.SHOW_ACCOUNT_INFO_ERROR, emptyError);
                return true;
            } else if (invalidError != null && !checkValid) {
                emitEventWithData(AccountAction.SHOW_ACCOUNT_INFO_ERROR, invalidError);
                return true;
            }
        }

        return false;
    }

    /**
     * Acts only when the type differs: it emits the new type and re-checks a non-empty document
     * value against it; because the value is non-empty there, only the invalid-key error can
     * appear.
     */
    public final void setDniType(DocumentType documentType) {
        if (dniType != documentType) {
            dniType = documentType;
            emitEventWithData(AccountAction.SET_DNI_TYPE, dniType);
            if (!CollectionUtils.isEmptyText(dniValue)) {
                validateField(false, CollectionUtils.isEmptyText(dniValue), isValidDocument(dniType, dniValue),
                        PhoneValidationError.REQUIRED_KEY_VALUE,
                        PhoneValidationError.INVALID_KEY_VALUE);
            }
        }
    }

    @Override
    public final void handleAction(ActionCode actionCode) {
        EnumAndPayload eventAction = (ProfileEvent) actionCode;
        IdentityFormEvent event = (IdentityFormEvent) eventAction.action;

        Disposables waste = this.disposables;
        PhoneValidationError error = PhoneValidationError.INVALID_EMAIL;
        PhoneValidationError error2 = PhoneValidationError.REQUIRED_EMAIL;
        PhoneValidationError error3 = PhoneValidationError.REQUIRED_FULL_NAME;
        PhoneValidationError error4 = PhoneValidationError.INVALID_KEY_VALUE;
        PhoneValidationError error5 = PhoneValidationError.REQUIRED_KEY_VALUE;
        PhoneValidationError error6 = PhoneValidationError.REQUIRED_PHONE_NUMBER;

        // Dispatches on the event's ordinal, so the cases follow the declaration order of
        // IdentityFormEvent; ordinals above 11 do nothing.
        switch (event.ordinal()) {
            case 0:
                finish2();
                break;

            case 1:
                // Starts a flow for the current phone code's region under the same tag getTag
                // returns; a present result goes through PixAccountHandler kind 0, and errors go
                // to the default handler.
                waste.add(this.flowBuilder.buildFlow(this, phoneCode.regionCode, "PrinoRa").subscribe(
                        new PixAccountHandler(this, 0),
                        Functions.DEFAULT_ERROR_HANDLER,
                        Functions.EMPTY_ACTION));
                break;

            case 2:
                // Text edits only update the field, with no event or validation; checks happen on
                // focus events and on save.
                nationalNumber = (String) eventAction.payload;
                break;

            case 3:
                Boolean focus1 = (Boolean) eventAction.payload;
                // The Boolean payload is passed as doNotValidate, so checks run only when it is
                // false; here the phone is checked only for emptiness.
                validateField(focus1, CollectionUtils.isEmptyText(nationalNumber), true, error6, null);
                break;

            case 4:
                DocumentType documentType = (DocumentType) eventAction.payload;
                setDniType(documentType);
                break;

            case 5:
                dniValue = (String) eventAction.payload;
                break;

            case 6:
                Boolean focus2 = (Boolean) eventAction.payload;
                validateField(focus2, CollectionUtils.isEmptyText(dniValue), isValidDocument(dniType, dniValue), error5, error4);
                break;

            case 7:
                fullName = (String) eventAction.payload;
                break;

            case 8:
                Boolean focus3 = (Boolean) eventAction.payload;
                validateField(focus3, CollectionUtils.isEmptyText(fullName), true, error3, null);
                break;

            case 9:
                email = (String) eventAction.payload;
                break;

            case 10:
                Boolean focus4 = (Boolean) eventAction.payload;
                validateField(focus4, CollectionUtils.isEmptyText(email), EmailValidator.isValid(email), error2, error);
                break;

            case 11:
                // If createNumber gives null, validPhone is false and the first validateField call
                // reports an error, so parsedPhone is non-null inside the block below.
                ParsedPhone parsedPhone = this.phoneRegistry.createNumber(phoneCode, nationalNumber);

                DocumentType documentType2 = dniType;
                String dniValue2 = dniValue;
                String fullName2 = fullName;
                String email2 = email;

                boolean emptyPhone = CollectionUtils.isEmptyText(nationalNumber);
                boolean validPhone = parsedPhone != null && CollectionUtils.isValidNumber(((Settings2) parsedPhone).getDigits());

                // The checks short-circuit in form order (phone, document, name, email), so only
                // the first failing field shows its error and no request is sent.
                if (!validateField(false, emptyPhone, validPhone, error6, PhoneValidationError.INVALID_PHONE_NUMBER)
                        && !validateField(false, CollectionUtils.isEmptyText(dniValue2), PrinoRaViewModel.isValidDocument(documentType2, dniValue2), error5, error4)
                        && !validateField(false, CollectionUtils.isEmptyText(fullName2), true, error3, null)
                        && !validateField(false, CollectionUtils.isEmptyText(email2), EmailValidator.isValid(email2), error2, error)) {
                    emitEventWithData(AccountAction.SHOW_PROGRESS, Boolean.TRUE);

                    ComponentContainer service = pixService;
                    String digits = ((Settings2) parsedPhone).getDigits();

                    // Null when no account was loaded; the first step wraps it with
                    // MaybeSource.ofNullable.
                    EntityId id = null;
                    if (pixAccount != null) {
                        id = (EntityId) ((ValueHolder) pixAccount.valueHolder).value;
                    }

                    // chain the save request and hide the progress once it ends
                    Observable lookup = Hooks.wrap(new MapSource(MaybeSource.ofNullable(id).toObservable(),
                            new CardInfoHandler(service, 6), 0));
                    Observable request = Hooks.wrap(new MapSource(lookup,
                            new CurrencyCode(service, customerKey, dniValue, dniType, fullName, email, digits, 1), 0));
                    Observable guarded = Hooks.wrap(new DeferredSource(request, new PixFormResetTask(this, 1), 2));
                    // Kind 3 marks the account saved and finishes the screen, and kind 4 emits
                    // SHOW_ACCOUNT_EDIT_ERROR; the subscriber is added to disposables alongside
                    // the others.
                    Subscriber subscriber = new Subscriber(1, new PixAccountHandler(this, 3),
                            new PixAccountHandler(this, 4));
                    guarded.subscribe(subscriber);
                    waste.add(subscriber);
                }

                break;
        }
    }

    @Override
    public final BaseClient createViewModel() {
        // Builds the view's form; the document type starts as CPF, matching the defaults set by
        // PixFormResetTask kind 0.
        FormViewModel form = new FormViewModel(createActionProcessor());
        FormBuilder builder = form.getBuilder();
        RideViewModel ride2 = form.rideViewModel;
        StringTable address = ride2.getPaymentRepository();
        TripRequestHolder holder = (TripRequestHolder) form.holder;

        holder.primaryChannel.setValue(form.childResolver.resolve("CROSS"));

        holder.primaryChannel.setSelected(ride2.getPaymentRepository().getSelectedMethod());

        holder.mainStatus.setValue(builder.resolveText(CommonUtils.getDisplayName(PaymentMethod3.BY_PIX)));

        holder.receiverQueue.setText(address.getLabel());
        holder.receiverQueue.setSize(4);

        holder.secondaryStatus.setValue(builder.getHint());

        holder.secondaryChannel.setValue(ride2.getPaymentRepository().getSecondaryValue());

        holder.locationSource.setListener(new FormListener(form));

        form.setDocumentType(DocumentType.CPF);

        holder.senderQueue.setText(builder.getSender());
        holder.retryQueue.setText(builder.getRetry());
        holder.cancelQueue.setText(address.getCancelLabel());
        holder.cancelQueue.setSize(16);

        return form;
    }

    @Override
    public final String getTag() {
        // Also the tag of the flow started by IdentityFormEvent ordinal 1.
        return "PrinoRa";
    }

    @Override
    public final void initialize() {
        // Sets every service field that subscribeEvents and handleAction dereference; they stay
        // null until here, so this must run before either of them.
        SessionComponent component = this.session.appHolder.sessionComponent;
        AppComponent parent = component.appComponent;

        SessionState sessionState = parent.getSessionState();
        // Session state and phone numbers are checked for null before being stored.
        ComposeUtils.checkComponentNonNull(sessionState);
        this.screenAnalytics = sessionState;

        this.pixService = component.createSyncStore();
        this.flowBuilder = component.settingsSource.createFlowBuilder();

        PhoneNumbers phoneNumbers = parent.getPhoneNumbers();
        ComposeUtils.checkComponentNonNull(phoneNumbers);
        this.phoneRegistry = phoneNumbers;
        this.serviceLocator = new TaggedDelegate((SingleValueLookup) component.localStore.get(), 21);
        this.pixKeyProvider = parent.newTaskHolder();
    }
}
