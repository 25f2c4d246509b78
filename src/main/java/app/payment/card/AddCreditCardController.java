/*
 * Runs an add-card form: it keeps the entered card and billing values, turns the submit button on
 * or off, reports field errors, sends the card to the payment gateways and turns the gateway
 * results into a message or a finished flow. View events come in through handleEvent, which
 * switches on the action ordinal. Each value change updates a field and calls
 * updateAddCardEnabled, and each validation event goes through validateRequired or
 * validateFormatted. A submit runs resumePendingRequest, then submitToGateways; the results come
 * back to handleAddCardResults, and storePendingTransaction updates the pendingState store. That
 * store tracks payments still in 3DS and is shared by all three methods.
 */
package app.payment.card;

import app.rx.Executor2;
import app.rx.MaybeSource;
import app.rx.PendingTask;

import app.messages.PaymentFailureReason;
import app.messages.BrandConfigUpdatedEvent;
import app.messages.PaymentValidationStatus;
import app.messages.AddPaymentAccountInfoRequest;
import app.messages.ApiPaymentError;
import app.messages.PaymentErrorType;

import app.image.TypedHolder;

import app.core3.PermissionManager;
import app.core3.PermissionType;

import app.imaging.PhoneCode;

import tasks.TaskRunnable;

import app.cards.ComponentContainer;
import app.cards.HttpRequest;
import app.cards.LinkOpener;
import app.cards.PaymentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.regex.Pattern;

import app.rx.Transformer2;

import app.flow2.ActionFactory;

import app.permission.ExtendedScreenController;

import app.ui.list.ObservableValue;
import app.ui.list.TextBinder;

import app.payment6.Environment;
import app.payment6.EntityId;

import addcard.AddCardLayout;
import addcard.AddCardScreen;
import addcardevents.ActionType;
import addcardevents.AddCardEvent;
import addcardevents.PaymentCardInfo;
import analytics.EventBase;
import app.animation.EnterAnimation;
import api.ApiPaymentResponse;
import checkout.PaymentMethodFlags;
import checkout.ValidationError;
import app.ui.events.CardScanAction;
import cardscreen.CardholderInfo;
import app.ui.events.PhoneValidation;
import cardscreen.PostalCodeState;
import app.ui.events.TextBundle;
import config.ConfigStore;
import app.tuple.Pair2;
import defaults.RxDefaults;
import app.di.AppComponent;
import disposal.Disposer;
import email.EmailValidator;
import analytics.events.DestinationEventWriter;
import analytics.events.StringEventWriter;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import events.ViewState;
import icons.IconProvider;
import observers.RequestObserver;
import pending.FileStore;
import phone.PhoneNumber;
import app.phone.PhoneNumbers;
import phoneparse.CountryInfo;
import placeholders.Placeholders;
import app.customer2.AddCreditCardPresenter;
import app.events3.RxFactory;
import resources.ResourceProvider;
import app.payment4.PaymentCard;
import app.callbacks3.TaggedDelegate;
import app.wrapper.TaggedWrapper;
import singles.SingleOperator;
import constants.StringTable;
import text.FormatUtil;
import app.core2.CollectionUtils;
import validation.SqlUtils;
import views.ViewModel;

/**
 * Abstract, but the constructor casts this to AddCreditCardPresenter, so every concrete subclass
 * has to be that presenter. UI state leaves only through emitEventWithData and emitEvent calls
 * keyed by CardScanAction.
 */
public abstract class AddCreditCardController extends ExtendedScreenController {
    /**
     * Used as the postal code check, whatever its name says. It is case-insensitive and needs a
     * letter or digit at both ends, with up to ten letters, digits, hyphens or spaces between
     * them, so lengths run from 2 to 12. For example "SW1A 1AA" passes, while "A" and "-12" fail.
     */
    public static final Pattern CARD_NAME_PATTERN = Pattern.compile("(?i)^[a-z0-9][a-z0-9\\- ]{0,10}[a-z0-9]$");
    /**
     * Set by handleAddCardResults to the last accepted card in a batch, or null if none was
     * accepted. getLayoutDirection reads it.
     */
    public PaymentCard authorizedCard;
    public ComponentContainer container;
    public HttpRequest cardSettings;
    public PhoneNumbers paymentMethodRepository;
    public TaggedDelegate sessionState;
    public Executor2 executor;
    public TaggedWrapper appConfig;
    public AppComponent appComponent;
    /**
     * Per-field requirements for the form. While this is null, updateAddCardEnabled lets every
     * field pass, showCardholderInfo hides every field and resumePendingRequest does not submit.
     */
    public PaymentMethodFlags cardFormRules;
    public boolean allowSkip;
    public EnterAnimation overrideScreen;
    /**
     * Observer for the add-card request now in flight. Case 28 disposes it, and
     * resumePendingRequest will not start a new request while it is live.
     */
    public RequestObserver pendingRequest;
    public String cardNumber;
    /**
     * Expiry as a pair with the month first and the year second. subscribeEvents builds Pair2(1,
     * 2030) next to the text "01/30".
     */
    public Pair2 expiryDate;
    public String expiryInput;
    public String cvv;
    public String postalCode;
    public String firstName;
    public String email;
    public String nationalId;
    public String city;
    public String streetAddress;
    public String payerName;
    public PhoneCode phoneCountry;
    public String phoneNumber;
    public boolean inProgress;
    /**
     * Counts calls to submitToGateways since the last user submit. resumePendingRequest resets it
     * to 0, so the first send makes it 1, and handleAddCardResults retries only while it is below
     * 3. That allows at most two retries.
     */
    public short retryCount;
    public boolean cardAddedLater;
    /**
     * Once true, the submit button stays off whatever the field values are. handleAddCardResults
     * sets it when the flow finishes.
     */
    public boolean inputDisabled;
    public int addCardClicks;
    /**
     * Shared tracker for 3DS payments, keyed by payment id. waiting maps ids to cards not yet
     * started, processing and failed hold ids, and completed keeps the latest card for each
     * finished id. currentId and currentTask mark the payment being handled now.
     */
    public final FileStore pendingState;
    /**
     * Becomes true on the first validation call with a true flag. From then on every false-flag
     * call checks its field. Nothing in this class sets it back to false.
     */
    public boolean errorShown;
    public boolean flowFinished;
    /**
     * messageIsSuccess and messageText together make up the banner state that showMessage sends to
     * the view.
     */
    public boolean messageIsSuccess;
    public String messageText;
    /**
     * Gateway ids handed in by the caller. A null or empty list is stored as null, and that null
     * is what loadPaymentSettings receives.
     */
    public final List allowedGatewayIds;
    /**
     * True whenever the environment is not production. It is passed to every analytics event
     * created here.
     */
    public final boolean sandbox;
    /**
     * Billing country. It starts as the repository's default country, and its code goes into the
     * card request.
     */
    public PhoneCode billingAddress;
    public final LinkOpener paymentRequests;

    /**
     * Sets up the store before anything can read it, checks the gateway list, then sends the first
     * full view state. The order ends with progress, skip, postal field, cardholder fields,
     * button, message and input lock.
     */
    public AddCreditCardController(TypedHolder holder, List list) {
        super(holder);
        AddCreditCardPresenter presenter = (AddCreditCardPresenter) this;
        // All four collections start empty. storePendingTransaction and handleAddCardResults rely
        // on these exact types, because they cast to HashMap, HashSet and LinkedList.
        FileStore store = new FileStore(0);
        store.owner = presenter;
        store.waiting = new HashMap<>();
        store.processing = new HashSet<>();
        store.failed = new HashSet<>();
        store.completed = new LinkedList<>();
        pendingState = store;
        errorShown = false;
        flowFinished = false;
        actionFactory = new ActionFactory(17);

        // A null list shows a failure message straight away, but construction still goes on and
        // allowedGatewayIds ends up null.
        if (list == null) {
            logger.warn("No allowed paymentGateway ids passed to AddCreditCardController.");
            String message = Strings.get().getPaymentErrorMessage();
            messageIsSuccess = false;
            messageText = message;
            showMessage();
        }
        // A null entry is logged only once and does not stop the constructor. The list is still
        // kept as it is.
        if (CollectionUtils.hasItems(list)) {
            for (Object gid : list) {
                if (gid == null) {
                    logger.error(new NullPointerException("No allowed paymentGateway id (null) passed to AddCreditCardController."));
                    break;
                }
            }
        }

        allowedGatewayIds = list == null || list.isEmpty() ? null : list;
        // Worked out once at construction, so later changes to the environment do not change the
        // analytics sandbox flag.
        sandbox = !appConfig.environment().isProduction;
        billingAddress = paymentMethodRepository.defaultCountry();
        paymentRequests = new LinkOpener(childResolver, holder, session.navigator);
        emitEventWithData(CardScanAction.SHOW_PROGRESS, inProgress);
        emitEventWithData(CardScanAction.ALLOW_SKIP, allowSkip);
        showPostalCodeField();
        showCardholderInfo();
        updateAddCardEnabled();
        showMessage();
        emitEventWithData(CardScanAction.DISABLE_INPUT, inputDisabled);
    }

    /**
     * Starts loading the payment settings, prefills demo card data in the DEMO environment, and
     * brings the phone country into line with the repository default.
     */
    @Override
    public void subscribeEvents() {
        super.subscribeEvents();

        // The settings request goes out with the allowed gateway ids, or null when none were
        // given. The subscription is added to disposables, so it is cancelled together with the
        // screen.
        disposables.addAll(RxFactory.assembleMaybe(new Transformer2(container.loadPaymentSettings(allowedGatewayIds).map(new ActionCallback(this, 4)), new AccountDetails(this, 1), 2))
                .subscribe(new ActionCallback(this, 5), RxDefaults.errorHandler, RxDefaults.emptyAction));

        // In the DEMO brand environment the card fields are filled with fixed values, and the same
        // text is pushed to the view so that what is shown matches the fields.
        if (((BrandConfigUpdatedEvent) ((ConfigStore) sessionState.config).current.brandConfig).environment == Environment.DEMO) {
            cardNumber = "4111111111111111";
            expiryDate = new Pair2(1, 2030);
            cvv = "123";
            emitEventWithData(CardScanAction.SET_CARD_DATA, new TextBundle(cardNumber, "01/30", "123"));
            // Re-evaluated because the prefilled number, expiry and cvv can make the form
            // complete.
            updateAddCardEnabled();
        }

        PhoneCode w = this.paymentMethodRepository.defaultCountry();
        // This is a reference comparison, so SET_PHONE_CODE is emitted only when the default is a
        // different object from the current one.
        if (this.phoneCountry != w) {
            phoneCountry = w;
            emitEventWithData(CardScanAction.SET_PHONE_CODE, w);
        }

    }

    /**
     * Builds the gateway request from the current field values. Null fields stay null. The expiry
     * pair is split into month and year, and the phone number is parsed against phoneCountry and
     * sent in formatted form.
     */
    public final PaymentInfo buildCardRequest() {
        return new PaymentInfo(cardNumber, expiryDate != null ? (Integer) expiryDate.first : null, expiryDate != null ? (Integer) expiryDate.second : null, cvv, postalCode, firstName, email, nationalId, billingAddress != null ? billingAddress.code : null, city, streetAddress, payerName, phoneNumber != null ? ((CountryInfo) paymentMethodRepository.parse(phoneCountry, phoneNumber)).formatted() : null);
    }

    /**
     * With a true flag this only arms error reporting. With a false flag it reports the error only
     * when reporting was armed earlier and the field is empty.
     */
    public final void validateRequired(boolean touched, boolean isEmpty, ValidationError error) {
        if (touched) {
            errorShown = true;
        } else if (errorShown && isEmpty) {
            notifyVerificationFailure(error);
        }
    }

    /**
     * Works the same way as validateRequired, but also checks format. An empty field reports
     * emptyError, and a non-empty invalid one reports invalidError. Only one error is reported per
     * call.
     */
    public final void validateFormatted(boolean touched, boolean isEmpty, boolean isValid, ValidationError emptyError, ValidationError invalidError) {
        if (touched) {
            errorShown = true;
        } else if (errorShown) {
            if (isEmpty) {
                notifyVerificationFailure(emptyError);
            } else if (!isValid) {
                notifyVerificationFailure(invalidError);
            }
        }

    }

    /**
     * Joins the messages of one error type from a card's response. For two CARD_ERROR entries with
     * messages "A" and "B" it returns "A\nB". Entries that have neither a message nor a reason are
     * skipped.
     */
    public final String errorMessageFor(PaymentCard enrichedResp, PaymentErrorType type) {
        // Settings errors never produce text, so buildErrorMessage falls back to its fixed
        // headline for them.
        if (type == PaymentErrorType.SETTINGS_ERROR) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            boolean firstLine = true;

            for (ApiPaymentError error : (List<ApiPaymentError>) ((ApiPaymentResponse) enrichedResp.response).errors) {
                if (error.type == type && (error.message != null || error.reason != null)) {
                    if (!firstLine) {
                        builder.append('\n');
                    }

                    PaymentFailureReason reason = error.reason;
                    // A reason with ordinal 3 puts the shared payment failure text on its own line
                    // before the error's message. If the error has no message, only that line is
                    // added.
                    if (reason != null && reason.ordinal() == 3) {
                        builder.append(Strings.get().getPaymentFailureText());
                        builder.append('\n');
                    }

                    if (error.message != null) {
                        builder.append(error.message);
                    }

                    firstLine = false;
                }
            }

            return builder.toString();
        }
    }

    /**
     * Picks a headline and appends the detail text under it. A success always gives the card-added
     * text and ignores the other arguments.
     */
    public final String buildErrorMessage(boolean success, String multipleMessages, PaymentErrorType meaningfulErrorType) {
        StringTable strings = Strings.get();
        if (success) {
            return strings.cardAddedMessage();
        } else {
            String staticMessage = strings.cardNotAddedMessage();
            // Error type ordinal 1 picks the gateway headline and ordinal 2 the other-error
            // headline. Every other type, or null, keeps the generic not-added text.
            if (meaningfulErrorType != null) {
                switch (meaningfulErrorType.ordinal()) {
                case 1:
                    staticMessage = strings.gatewayErrorMessage();
                    break;
                case 2:
                    staticMessage = strings.otherErrorMessage();
                    break;
                default:
                    break;
                }
            }

            // Details that trim to null are dropped. Otherwise the result is the headline, a
            // newline, then the details.
            return CollectionUtils.trimToNull(multipleMessages) != null ? FormatUtil.join(staticMessage, "\n", multipleMessages) : staticMessage;
        }
    }

    /**
     * Walks a batch of per-gateway results, then decides among four outcomes: wait for 3DS, show a
     * failure, retry the failed gateways, or finish. Only the outcomes that show a result hide
     * progress and set the banner.
     */
    public final void handleAddCardResults(List results) {
        PaymentErrorType meaningfulError = null;
        authorizedCard = null;
        HashSet retryIds = new HashSet<>();
        Iterator iterator = results.iterator();
        String failureMessage = null;
        PaymentCard firstCardError = null;
        boolean checkPendingCards = false;
        FileStore store;
        boolean showResult;

        do {
            boolean hasNext = iterator.hasNext();
            // store and showResult are set again on every pass, so showResult is still true when
            // the loop ends. Only the branches after the loop turn it off.
            store = pendingState;
            showResult = true;
            if (!hasNext) {
                break;
            }
            PaymentCard card = (PaymentCard) iterator.next();
            ApiPaymentResponse response = (ApiPaymentResponse) card.response;
            PaymentValidationStatus status = (PaymentValidationStatus) response.status;
            // ACCEPTED and ACCEPTED_PENDING both count as authorized. If several cards are
            // accepted, the last one wins, and checkPendingCards follows that last card.
            if (status != PaymentValidationStatus.ACCEPTED && status != PaymentValidationStatus.ACCEPTED_PENDING) {
                if (status == PaymentValidationStatus.PROCESSING_3DS) {
                    EntityId id = (EntityId) response.paymentId;
                    // A 3DS payment is queued in waiting only when its id is not yet in
                    // processing, failed or completed. This keeps a repeated result from starting
                    // the same challenge twice.
                    if (!((HashSet) store.processing).contains(id) && !((HashSet) store.failed).contains(id)) {
                        Iterator completedIterator = ((LinkedList) store.completed).iterator();
                        do {
                            if (!completedIterator.hasNext()) {
                                ((HashMap) store.waiting).put(id, card);
                                break;
                            }
                        } while (!((EntityId) ((ApiPaymentResponse) ((PaymentCard) completedIterator.next()).response).paymentId).equals(id));
                    }
                } else {
                    // Results with a null errors list are skipped without counting as the first
                    // error card.
                    List enrichedErrors = (List) response.errors;
                    if (enrichedErrors != null) {
                        for (ApiPaymentError error : (List<ApiPaymentError>) enrichedErrors) {
                            // 0: card error, 1: gateway error that can be retried
                            int ordinal = error.type.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    // Retryable gateway errors only collect the gateway id, so
                                    // every such gateway in the batch can be retried together.
                                    retryIds.add((EntityId) response.gatewayId);
                                }
                            } else {
                                failureMessage = buildErrorMessage(false, errorMessageFor(card, PaymentErrorType.CARD_ERROR), null);
                            }

                            // Too many attempts replaces any message already built for this
                            // result.
                            if (error.reason == PaymentFailureReason.TOO_MANY_ATTEMPTS) {
                                failureMessage = Strings.get().getTooManyAttemptsText();
                            }

                            // Once a message is set, the rest of this result's errors are skipped.
                            // The outer loop then stops too, so later results in the batch are not
                            // looked at.
                            if (failureMessage != null) {
                                break;
                            }
                        }

                        // Records the last result that had an errors list, not the first one.
                        firstCardError = card;
                    }
                }
            } else {
                authorizedCard = card;
                checkPendingCards = status == PaymentValidationStatus.ACCEPTED_PENDING;
            }
        } while (failureMessage == null);

        boolean flowSucceeded;
        if (authorizedCard == null) {
            // Nothing was authorized, but 3DS payments are waiting. They are started and the
            // banner is left as it is until their results arrive.
            if (!((HashMap) store.waiting).isEmpty()) {
                store.flushPending();
                flowSucceeded = false;
                showResult = false;
            } else {
                // This runs only when the loop ended without a fixed message. An empty batch skips
                // it, so the banner is shown with null text.
                if (failureMessage == null && !results.isEmpty()) {
                    String errorMessage;
                    if (firstCardError == null) {
                        errorMessage = null;
                    } else {
                        // A TreeSet puts each error type once, in enum order. The text therefore
                        // has one block per type, whatever order the errors arrived in.
                        TreeSet errorTypes = new TreeSet<>();
                        for (ApiPaymentError ex : (List<ApiPaymentError>) ((ApiPaymentResponse) firstCardError.response).errors) {
                            errorTypes.add(ex.type);
                        }

                        boolean firstError = true;
                        StringBuilder builder = new StringBuilder();
                        for (PaymentErrorType error : (TreeSet<PaymentErrorType>) errorTypes) {
                            if (!firstError) {
                                builder.append('\n');
                            }

                            builder.append(errorMessageFor(firstCardError, error));
                            firstError = false;
                        }

                        errorMessage = builder.toString();
                    }

                    // a single error type across all errors is shown with its own headline
                    if (firstCardError != null) {
                        List errors = (List) ((ApiPaymentResponse) firstCardError.response).errors;
                        Iterator errorIterator = (errors == null ? Collections.EMPTY_LIST : errors).iterator();
                        PaymentErrorType candidate = null;
                        // Finds the type shared by every error. For types CARD, CARD it gives
                        // CARD, while CARD, GATEWAY leaves meaningfulError null. An empty list
                        // also gives null.
                        while (true) {
                            if (!errorIterator.hasNext()) {
                                meaningfulError = candidate;
                                break;
                            }
                            ApiPaymentError error = (ApiPaymentError) errorIterator.next();
                            if (candidate != null && candidate != error.type) {
                                break;
                            }

                            candidate = error.type;
                        }
                    }

                    failureMessage = buildErrorMessage(false, errorMessage, meaningfulError);
                }
                flowSucceeded = false;
            }
        } else {
            // The success text is set here even for the branches below that later turn showResult
            // off.
            failureMessage = buildErrorMessage(true, null, null);
            // A card was accepted and no 3DS payment is waiting. With no retryable gateways left,
            // the flow ends and all input is locked.
            if (((HashMap) store.waiting).isEmpty()) {
                if (retryIds.size() == 0) {
                    this.flowFinished = true;
                    this.inputDisabled = true;
                    this.updateAddCardEnabled();
                    this.showPostalCodeField();
                    this.showCardholderInfo();
                    this.emitEventWithData(CardScanAction.DISABLE_INPUT, this.inputDisabled);
                    // For a pending acceptance only the pending-card info is shown, and the
                    // success banner is left out.
                    if (checkPendingCards) {
                        emitEvent(CardScanAction.SHOW_PENDING_CARD_INFO);
                        flowSucceeded = true;
                        showResult = false;
                    } else {
                        AddCreditCardPresenter presenter = (AddCreditCardPresenter) this;
                        // A new user gets locked input and a task posted with a one second delay.
                        // Any other user finishes at once.
                        if (presenter.isNewUser) {
                            presenter.emitEventWithData(CardScanAction.DISABLE_INPUT, Boolean.TRUE);
                            presenter.session.handler().postDelayed(new TaskRunnable(presenter, 26), 1000L);
                        } else {
                            presenter.finish2();
                        }
                        flowSucceeded = true;
                    }
                } else if (retryCount < 3) {
                    submitToGateways(retryIds);
                    flowSucceeded = true;
                    showResult = false;
                } else {
                    // Out of retries, so the user is told that not every gateway took the card,
                    // and the success banner is still shown.
                    emitEvent(CardScanAction.NOTIFY_NOT_ALL_COMPANIES);
                    flowSucceeded = true;
                }
            } else {
                // Some cards were accepted while 3DS payments are waiting. Those payments are
                // started and the result is held back.
                store.flushPending();
                flowSucceeded = true;
                showResult = false;
            }
        }

        if (showResult) {
            this.setProgressVisible(false);
            this.messageIsSuccess = flowSucceeded;
            this.messageText = failureMessage;
            this.showMessage();
        }

    }

    /**
     * Logs the error's string form to analytics before sending it to the view.
     */
    public final void notifyVerificationFailure(ValidationError error) {
        String text = error.toString();
        EventBase.logWithParams(EventBase.create("Card_VerificationFail", this.sandbox), new StringEventWriter(text, 5));
        this.emitEventWithData(CardScanAction.NOTIFY_USER, error);
    }

    /**
     * Records a finished 3DS payment. Cards whose payment id is not in waiting, processing or
     * completed are ignored, and an id found only in failed is ignored as well.
     */
    public final void storePendingTransaction(PaymentCard card) {
        FileStore store = this.pendingState;
        HashSet processing = (HashSet) store.processing;
        LinkedList completed = (LinkedList) store.completed;
        EntityId key = (EntityId) ((ApiPaymentResponse) card.response).paymentId;
        HashMap waiting = (HashMap) store.waiting;

        if (!waiting.containsKey(key) && !processing.contains(key)) {
            Iterator it = completed.iterator();
            do {
                if (!it.hasNext()) {
                    return;
                }
            } while (!((EntityId) ((ApiPaymentResponse) ((PaymentCard) it.next()).response).paymentId).equals(key));
        }

        // The id leaves both queues, then its completed entry is replaced in place or added at the
        // end. completed therefore keeps one card per id, in the order the ids first finished.
        waiting.remove(key);
        processing.remove(key);
        int i = 0;
        while (true) {
            if (i >= completed.size()) {
                completed.add(card);
                break;
            }

            if (((EntityId) ((ApiPaymentResponse) ((PaymentCard) completed.get(i)).response).paymentId).equals(key)) {
                completed.set(i, card);
                break;
            }

            i++;
        }

        EntityId targetId = (EntityId) store.currentId;
        // If this is the payment being handled now, its task is disposed and the current markers
        // are cleared. Any waiting payments are then started. Without a task, nothing here
        // changes.
        if (Objects.equals(key, targetId)) {
            PendingTask task = (PendingTask) store.currentTask;
            if (task != null) {
                Disposer.dispose(task);
                store.currentTask = null;
                store.currentId = null;
                if (!waiting.isEmpty()) {
                    store.flushPending();
                }
            }
        }

        store.notifyChanged();
    }

    /**
     * Starts a fresh add-card request. All 3DS tracking from earlier attempts is cleared, so stale
     * ids cannot hold back the new batch.
     */
    public final void submitToGateways(HashSet specificIds) {
        ++retryCount;
        FileStore store = pendingState;
        ((HashMap) store.waiting).clear();
        ((HashSet) store.processing).clear();
        ((HashSet) store.failed).clear();
        ((LinkedList) store.completed).clear();
        store.currentId = null;
        PaymentInfo paymentInfo = buildCardRequest();
        MaybeSource addCardRequest;
        // A null set sends to every configured gateway. Otherwise only the gateways listed in
        // specificIds are looked up in the settings and used.
        if (specificIds == null) {
            addCardRequest = container.addCard(((PaymentMethodFlags) container.settings).gateways.values(), paymentInfo);
        } else {
            ArrayList gateways = new ArrayList<>();
            for (EntityId id : (HashSet<EntityId>) specificIds) {
                gateways.add((AddPaymentAccountInfoRequest) ((PaymentMethodFlags) container.settings).gateways.get(id));
            }
            addCardRequest = container.addCard(gateways, paymentInfo);
        }

        MaybeSource subscription = RxFactory.assembleSingle(new SingleOperator(addCardRequest, new AccountDetails(this, 0), 2));
        RequestObserver observer = new RequestObserver(1, new ActionCallback(this, 2), new ActionCallback(this, 3));
        subscription.subscribe(observer);
        // Kept so that the cancel event and resumePendingRequest can see whether a request is
        // still running.
        pendingRequest = observer;
    }

    /**
     * Emits only when the value really changes. The submit button is then re-evaluated, because it
     * is off while work is in progress.
     */
    public final void setProgressVisible(boolean value) {
        if (inProgress != value) {
            inProgress = value;
            emitEventWithData(CardScanAction.SHOW_PROGRESS, value);
            updateAddCardEnabled();
        }
    }

    /**
     * Sends a full submission only if progress is showing, no request is live, no 3DS payment is
     * current or processing, and the form rules are loaded. In any other case nothing is sent.
     */
    public final void resumePendingRequest() {
        if (inProgress && (pendingRequest == null || pendingRequest.isDisposed()) && (EntityId) pendingState.currentId == null && ((HashSet) pendingState.processing).isEmpty() && cardFormRules != null) {
            retryCount = 0;
            messageIsSuccess = false;
            messageText = null;
            showMessage();
            submitToGateways(null);
        }

    }

    /**
     * Each clause passes when the rules are absent, the field is not required, or the value is
     * valid. A cvv of "123" or "1234" passes, and "12" fails. The button stays off while
     * inProgress is set, even on a complete form.
     */
    public final void updateAddCardEnabled() {
        boolean enabled = false;
        PhoneNumber phone;
        if (!inputDisabled
                && (cardFormRules == null || !cardFormRules.requiresCardNumber || SqlUtils.isValidCardNumber(cardNumber))
                && (cardFormRules == null || !cardFormRules.requiresName || firstName != null)
                && (cardFormRules == null || !cardFormRules.requiresExpiry || SqlUtils.isValidExpiry(expiryDate))
                && (cardFormRules == null || !cardFormRules.requiresCvv || cvv != null && (cvv.length() == 4 || cvv.length() == 3))
                && (cardFormRules == null || !cardFormRules.requiresPostalCode || postalCode != null && CARD_NAME_PATTERN.matcher(postalCode).matches())
                && (cardFormRules == null || !cardFormRules.requiresEmail || EmailValidator.isValid(email))
                && (cardFormRules == null || !cardFormRules.requiresDni || nationalId != null)
                && (cardFormRules == null || !cardFormRules.requiresBillingCountry || billingAddress != null)
                && (cardFormRules == null || !cardFormRules.requiresCity || city != null)
                && (cardFormRules == null || !cardFormRules.requiresStreetAddress || streetAddress != null)
                && (cardFormRules == null || !cardFormRules.requiresPayerName || payerName != null)
                && (cardFormRules == null || !cardFormRules.requiresPhone || (phone = paymentMethodRepository.parse(phoneCountry, phoneNumber)) != null && CollectionUtils.isNotBlank(((CountryInfo) phone).formatted()))) {
            enabled = !inProgress;
        }

        emitEventWithData(CardScanAction.ALLOW_ADD_CARD, enabled);
    }

    /**
     * Sends the current values together with a show flag for each field. Unlike the button check,
     * null rules hide every field here.
     */
    public final void showCardholderInfo() {
        TextBundle textBundle = new TextBundle(cardNumber, expiryInput, cvv);
        PaymentMethodFlags rules = cardFormRules;
        boolean showCardNumber = rules != null && rules.requiresCardNumber;
        boolean showExpiry = rules != null && rules.requiresExpiry;
        boolean showCvv = rules != null && rules.requiresCvv;
        boolean showFirstName = rules != null && rules.requiresName;
        boolean showEmail = rules != null && rules.requiresEmail;
        boolean showNationalId = rules != null && rules.requiresDni;
        boolean showBillingAddress = rules != null && rules.requiresBillingCountry;
        boolean showCity = rules != null && rules.requiresCity;
        boolean showStreetAddress = rules != null && rules.requiresStreetAddress;
        boolean showPayerName = rules != null && rules.requiresPayerName;
        boolean showPhoneNumber = rules != null && rules.requiresPhone;
        CardholderInfo data = new CardholderInfo(textBundle, showCardNumber, showExpiry, showCvv, firstName, showFirstName, email, showEmail, nationalId, showNationalId, billingAddress, showBillingAddress, city, showCity, streetAddress, showStreetAddress, payerName, showPayerName, phoneNumber, showPhoneNumber);
        emitEventWithData(CardScanAction.SHOW_CARDHOLDER_INFO, data);
    }

    /**
     * Any banner that is not a success is also logged as a verification failure, whatever its text
     * is.
     */
    public final void showMessage() {
        PhoneValidation state = new PhoneValidation(messageText, messageIsSuccess);
        if (!messageIsSuccess) {
            EventBase.logWithParams(EventBase.create("Card_VerificationFail", sandbox), new StringEventWriter(messageText, 6));
        }

        emitEventWithData(CardScanAction.SHOW_MESSAGE, state);
    }

    /**
     * The label is the zip code text when the locale country is "US", compared ignoring case. Any
     * other country gets the postal code label.
     */
    public final void showPostalCodeField() {
        boolean show = cardFormRules != null && cardFormRules.requiresPostalCode;
        String countryCode = session.localeProvider.current().countryCode;
        StringTable strings = Strings.get();
        String label = "US".equalsIgnoreCase(countryCode) ? strings.zipCodeLabel() : strings.postalCodeLabel();
        PostalCodeState state = new PostalCodeState(postalCode, show, label);
        emitEventWithData(CardScanAction.SHOW_POSTAL_CODE, state);
    }

    @Override
    public final void handleEvent(ActionCode actionCode) {
        EnumAndPayload event = (AddCardEvent) actionCode;
        Enum action = event.action;
        Object state = event.payload;
        int type = ((ActionType) action).ordinal();
        switch (type) {
            // Cancel is ignored while a request is in progress.
            case 0:
                if (!this.inProgress) {
                    this.cancel();
                }
                break;
            case 1:
                EventBase.log(EventBase.create("Card_AddLater", this.sandbox));
                this.cardAddedLater = true;
                this.finish2();
                return;
            // The click counter goes up before it is logged, so the first click logs 1. Progress
            // is shown before resumePendingRequest, because that method needs inProgress to be
            // true.
            case 2: {
                this.setProgressVisible(true);
                int newClicks = ++this.addCardClicks;
                EventBase.logWithParams(EventBase.create("Card_AddCard", this.sandbox), new DestinationEventWriter(newClicks, 4));
                this.resumePendingRequest();
                return;
            }
            // The camera permission is requested, with separate callbacks for granted and denied.
            case 3: {
                this.checkCallback(true, "scanCardClicked");
                EventBase.log(EventBase.create("Card_Scan", this.sandbox));
                PermissionManager permissions = this.session.permissionManager();
                ViewCallback onGranted = new ViewCallback(this, 1);
                ViewCallback onDenied = new ViewCallback(this, 0);
                permissions.request(PermissionType.CAMERA, onGranted, null, onDenied);
                return;
            }
            case 4:
                this.cardNumber = (String) state;
                this.updateAddCardEnabled();
                return;
            case 5:
                this.validateFormatted((Boolean) state, CollectionUtils.isBlank(this.cardNumber), SqlUtils.isValidCardNumber(this.cardNumber), ValidationError.NUMBER_REQUIRED, ValidationError.NUMBER_INVALID);
                return;
            case 6: {
                PaymentCardInfo info = (PaymentCardInfo) state;
                this.expiryInput = info.text;
                this.expiryDate = info.date;
                this.updateAddCardEnabled();
                return;
            }
            case 7: {
                boolean showErrors = (Boolean) state;
                Pair2 date = this.expiryDate;
                this.validateFormatted(showErrors, date == null, SqlUtils.isValidExpiry(date), ValidationError.EXPIRE_DATE_REQUIRED, ValidationError.EXPIRE_DATE_INVALID);
                return;
            }
            case 8:
                this.cvv = (String) state;
                this.updateAddCardEnabled();
                return;
            case 9: {
                boolean showErrors = (Boolean) state;
                boolean emptyCvv = CollectionUtils.isBlank(this.cvv);
                String card = this.cvv;
                this.validateFormatted(showErrors, emptyCvv, card != null && (card.length() == 4 || card.length() == 3), ValidationError.CVV_REQUIRED, ValidationError.CVV_INVALID);
                return;
            }
            case 10:
                this.postalCode = CollectionUtils.trimToNull((String) state);
                this.updateAddCardEnabled();
                return;
            case 11: {
                boolean showErrors = (Boolean) state;
                boolean emptyPostalCode = CollectionUtils.isBlank(this.postalCode);
                String postalCode = this.postalCode;
                this.validateFormatted(showErrors, emptyPostalCode, postalCode != null && CARD_NAME_PATTERN.matcher(postalCode).matches(), ValidationError.POSTAL_CODE_REQUIRED, ValidationError.POSTAL_CODE_INVALID);
                return;
            }
            case 12:
                this.firstName = CollectionUtils.trimToNull((String) state);
                this.updateAddCardEnabled();
                return;
            case 13:
                this.validateRequired((Boolean) state, CollectionUtils.isBlank(this.firstName), ValidationError.NAME_REQUIRED);
                return;
            case 14:
                this.email = CollectionUtils.trimToNull((String) state);
                this.updateAddCardEnabled();
                return;
            // The email format counts only when the rules require an email. Otherwise any
            // non-empty value is treated as valid and only the empty case can report an error.
            case 15: {
                boolean showErrors = (Boolean) state;
                boolean emptyEmail = CollectionUtils.isBlank(this.email);
                String email = this.email;
                PaymentMethodFlags rules = this.cardFormRules;
                boolean valid = rules == null || !rules.requiresEmail || EmailValidator.isValid(email);
                this.validateFormatted(showErrors, emptyEmail, valid, ValidationError.EMAIL_REQUIRED, ValidationError.EMAIL_INVALID);
                return;
            }
            case 16:
                this.nationalId = CollectionUtils.trimToNull((String) state);
                this.updateAddCardEnabled();
                return;
            case 17:
                this.validateRequired((Boolean) state, CollectionUtils.isBlank(this.nationalId), ValidationError.DNI_REQUIRED);
                return;
            case 18: {
                PhoneCode country = this.billingAddress;
                // The picker starts from the current billing country code, or null when none is
                // set. The subscription is tracked in disposables.
                disposables.addAll(paymentRequests.openCountryPicker(this, country != null ? country.code : null, "CustomerAddCreditCard").subscribe(new ActionCallback(this, 0), RxDefaults.errorHandler, RxDefaults.emptyAction));
                return;
            }
            case 19:
                this.city = CollectionUtils.trimToNull((String) state);
                this.updateAddCardEnabled();
                return;
            case 20:
                this.validateRequired((Boolean) state, CollectionUtils.isBlank(this.city), ValidationError.CITY_REQUIRED);
                return;
            case 21:
                this.streetAddress = CollectionUtils.trimToNull((String) state);
                this.updateAddCardEnabled();
                return;
            case 22:
                this.validateRequired((Boolean) state, CollectionUtils.isBlank(this.streetAddress), ValidationError.STREET_ADDRESS_1_REQUIRED);
                return;
            case 23:
                this.payerName = CollectionUtils.trimToNull((String) state);
                this.updateAddCardEnabled();
                return;
            case 24:
                this.validateRequired((Boolean) state, CollectionUtils.isBlank(this.payerName), ValidationError.PAYER_NAME_REQUIRED);
                return;
            case 25:
                disposables.addAll(paymentRequests.openCountryPicker(this, phoneCountry.code, "CustomerAddCreditCard").subscribe(new ActionCallback(this, 1), RxDefaults.errorHandler, RxDefaults.emptyAction));
                return;
            case 26:
                this.phoneNumber = (String) state;
                this.updateAddCardEnabled();
                return;
            // The phone number counts as valid when parsing gives a number whose formatted form is
            // not blank.
            case 27: {
                boolean showErrors = (Boolean) state;
                boolean emptyPhone = CollectionUtils.isBlank(this.phoneNumber);
                PhoneNumber phone = paymentMethodRepository.parse(phoneCountry, phoneNumber);
                this.validateFormatted(showErrors, emptyPhone, phone != null && CollectionUtils.isNotBlank(((CountryInfo) phone).formatted()), ValidationError.REQUIRED_PHONE_NUMBER, ValidationError.INVALID_PHONE_NUMBER);
                return;
            }
            // With no request in flight this does nothing. Otherwise the request is disposed,
            // forgotten and the progress indicator is hidden.
            case 28:
                this.checkCallback(true, "tryCancelWorking");
                if (this.pendingRequest == null) {
                    break;
                }

                this.pendingRequest.dispose();
                this.pendingRequest = null;
                this.setProgressVisible(false);
                return;
            case 29:
                this.session.navigator.goBack();
                return;
            case 30:
                this.finish2();
                return;
            default:
                break;
        }

    }

    @Override
    public final ViewModel createViewModel() {
        ViewState screenState = transformState();
        AppComponent component = appComponent;
        AddCardScreen screen = new AddCardScreen(screenState);
        Integer numberInputType = 4;
        screen.columns = 4;
        ResourceProvider resources = screen.resources;
        StringTable strings = resources.strings();
        Placeholders placeholders = resources.placeholders();
        AddCardLayout layout = (AddCardLayout) screen.binding;
        layout.bannerView.setValue(placeholders.banner());
        IconProvider icons = screen.icons;
        layout.closeButton.setValue(icons.get("CROSS"));
        layout.closeButton.setContentDescription(resources.strings().closeDescription());
        layout.titleView.setValue(resources.strings().addCardTitle());
        layout.cardNumberInput.setHint(placeholders.cardNumber());
        layout.cardNumberInput.setInputType(numberInputType);
        ((ObservableValue) layout.cardNumberInput.allowedChars).set("0123456789 ");
        layout.scanButton.setValue(icons.get("IC_SMALL_CAMERA"));
        layout.holderNameInput.setHint(placeholders.holderName());
        layout.holderNameInput.setInputType(289);
        layout.expiryInput.setHint(component.expiryFormat().placeholder());
        layout.expiryInput.setInputType(numberInputType);
        ((ObservableValue) layout.expiryInput.allowedChars).set("0123456789/");
        layout.cvvInput.setHint(placeholders.cvv());
        layout.cvvInput.setInputType(numberInputType);
        layout.emailInput.setHint(strings.emailHint());
        layout.emailInput.setInputType(16);
        layout.postalCodeInput.setHint(placeholders.postalCode());
        layout.postalCodeInput.setInputType(1);
        layout.cardBrandIcon.setValue(screen.theme().brandIcon());
        screen.bind(null);
        layout.cityInput.setHint(strings.cityHint());
        TextBinder cityField = layout.cityInput;
        Integer textInputType = 385;
        cityField.setInputType(textInputType);
        layout.streetInput.setHint(strings.streetHint());
        layout.streetInput.setInputType(textInputType);
        layout.payerNameInput.setHint(strings.payerNameHint());
        layout.payerNameInput.setInputType(textInputType);
        layout.dniInput.setInputType(257);
        layout.phoneInput.setHint(strings.phoneHint());
        layout.submitButton.setValue(strings.addCardButtonText());
        layout.skipButton.setVisible(false);
        return screen;
    }

    @Override
    public final EnterAnimation getLayoutDirection() {
        if (this.authorizedCard != null || this.cardAddedLater) {
            EnterAnimation animation = this.overrideScreen;
            if (animation != null) {
                return animation;
            }
        }
        return enterAnimation;
    }
}
