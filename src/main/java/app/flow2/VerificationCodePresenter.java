/*
 * Drives a screen where the user types a code sent to a phone or another contact. It pushes
 * VerificationAction events to the view and reacts to the view's AccountMergeEvent actions. The
 * constructor derives the display code length from the delivery channel, takes the expected input
 * length from the data and emits the initial code state. It then starts either a resend countdown
 * or a code-request step. One Serializer step is active at a time in currentState: setState stops
 * the old step before starting the new one. Typed input is normalized and trimmed, and a
 * full-length code is handed to the subclass's verifyCode.
 */
package app.flow2;

import app.analytics.SettingsRequestBuilder;
import app.countdown.PaymentCodePresenter;
import app.core2.Clock;
import app.core2.CollectionUtils;
import app.customer2.EnumPairFactory;
import app.events.AccountMergeEvent;
import app.events.AccountMergeEventPayload;
import app.image.TypedHolder;
import app.location.delay.LocationDelayChecker;
import app.messages.BrandContact;
import app.messages.SendCodeStatus;
import app.payment6.ContactType;
import app.payment6.DeliveryChannel;
import app.permission.ExtendedScreenController;
import app.phone.PhoneInfo;
import app.util.CallbackList;
import app.rx.completable.SchedulerHolder;
import app.animation.EnterAnimation;
import app.steps.Serializer;
import app.ui.events.CodeEntryPayload;
import app.ui.events.MessageInfo;
import app.ui.events.TimedRequest;
import app.ui.events.VerificationAction;
import app.ui.handlers.DispatchHandler;
import app.verification.ContactInfo;
import app.verification.VerificationCodeData;
import app.views.HandlerView;
import app.wrapper.TaggedWrapper;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import session.BaseClient;

public abstract class VerificationCodePresenter extends ExtendedScreenController {

    public final CallbackList eventSubject = new CallbackList();
    public final Clock clock;
    public final ContactInfo contactInfo;
    public final String codeTarget;
    /**
     * Set from determineCodeLength, which gives 1, 2 or 3 by delivery channel. Passed to
     * TimedRequest and MessageInfo.
     */
    public int codeLength;
    /**
     * Expected number of typed characters. It starts at 0 and is replaced only by a non-zero
     * codeLength from the data. Longer input is trimmed to its last this-many characters.
     */
    public int requestedCodeLength;
    public LocationDelayChecker navigator;
    public TaggedWrapper configRepository;
    public EnterAnimation rtlDirection;
    public EnterAnimation ltrDirection;
    /**
     * Placeholder step that the constructor replaces through startResendCountdown, which stops it
     * first.
     */
    public Serializer currentState = new Serializer(this, 15);
    /**
     * Last normalized input. Reset to null when normalization yields null.
     */
    public String enteredCode;
    public final HandlerView settings;
    public final DispatchHandler stateObserver = new DispatchHandler(this, 24);
    public PaymentCodePresenter viewBinder;

    public VerificationCodePresenter(
            final ContactInfo contactInfo,
            final VerificationCodeData codeData,
            final TypedHolder session,
            final String codeTarget,
            final EnterAnimation rtl,
            final EnterAnimation ltr
    ) {
        super(session);

        // Runs before any event is emitted, so a null or unknown delivery channel aborts
        // construction with IllegalArgumentException.
        this.codeLength = determineCodeLength(codeData);
        this.contactInfo = contactInfo;
        this.rtlDirection = rtl;
        this.ltrDirection = ltr;
        this.codeTarget = codeTarget;
        this.clock = this.session.messageFactory;
        this.settings = this.session.getMainHandler();
        this.eventFactory = new EnumPairFactory(17);

        if (codeData.status == SendCodeStatus.ALREADY_SENT) {
            emit(
                    VerificationAction.NOTIFY_CODE_ALREADY_SENT,
                    new TimedRequest(contactInfo.type, this.codeLength, codeData.target)
            );
        }

        final int length = codeData.codeLength;
        // A zero length keeps the previous value, which is 0 at this point. Only a changed
        // non-zero length updates it and emits SET_CODE.
        if (length != 0 && this.requestedCodeLength != length) {
            this.requestedCodeLength = length;
            this.emit(VerificationAction.SET_CODE, new CodeEntryPayload(this.enteredCode, length));
        }

        // Emitted again unconditionally, so when the length just changed the view receives
        // SET_CODE twice.
        this.emit(VerificationAction.SET_CODE, new CodeEntryPayload(this.enteredCode, this.requestedCodeLength));
        // The countdown or request step starts only after the initial events have been emitted.
        this.startResendCountdown(codeData);
    }

    @Override
    public void handleEvent(final ActionCode event) {
        final EnumAndPayload pair = (AccountMergeEventPayload) event;
        final AccountMergeEvent action = (AccountMergeEvent) pair.action;
        // Branches on the action's ordinal, so reordering AccountMergeEvent constants changes
        // which branch runs.
        switch (action.ordinal()) {
            case 0:
                // Back navigation is ignored while a ProgressToggle step is active. Otherwise the
                // screen closes left-to-right, and ltrDirection is overwritten as well.
                if (!(this.currentState instanceof ProgressToggle)) {
                    // backward animation
                    this.layoutDirection = this.ltrDirection = EnterAnimation.LEFT_TO_RIGHT;
                    this.finish2();
                }
                break;
            case 1:
                this.eventSubject.onNext(SchedulerHolder.INSTANCE);
                break;
            case 2:
            case 4:
                // Ordinals 2 and 4 both delegate the resend to the current step.
                this.currentState.resend();
                break;
            case 3:
                // This default is shown only when the configured termsUrl is empty.
                String url = "https://company.example/terms-and-conditions";
                final BrandContact config = this.configRepository.getConfig();
                if (CollectionUtils.isNotEmpty(config.termsUrl)) {
                    url = config.termsUrl;
                }
                this.emit(VerificationAction.SHOW_WEB_PAGE, url);
                break;
            case 5:
                // Any earlier error is cleared on every input change, even one that normalizes to
                // null.
                this.currentState.clearError();
                final String value = CollectionUtils.normalizeCode((String) pair.payload);
                if (value != null) {
                    int length = value.length();
                    final String code;

                    // Example: with requestedCodeLength 4, the input "123456" has length 6, so
                    // substring(2) keeps "3456". SET_CODE then pushes the trimmed code back to the
                    // view.
                    if (length <= this.requestedCodeLength) {
                        code = value;
                    } else {
                        code = value.substring(length - this.requestedCodeLength);
                        length = code.length();

                        this.emit(
                                VerificationAction.SET_CODE,
                                new CodeEntryPayload(code, this.requestedCodeLength)
                        );
                    }
                    this.enteredCode = code;

                    // Verification runs only once the code reaches exactly the requested length,
                    // for example the fourth of four characters. Shorter input is only stored.
                    if (length == this.requestedCodeLength) {
                        // the whole code has been entered
                        this.setInputEnabled(true);
                        this.verifyCode(code);
                    }
                } else {
                    this.enteredCode = null;
                }
                break;
            default:
                break;
        }
    }

    public abstract void verifyCode(String code);

    @Override
    public final BaseClient createViewModel() {
        // viewBinder must be assigned before the framework calls createViewModel. It is attached
        // to this presenter before being returned.
        this.viewBinder.attach(this);
        return this.viewBinder;
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        // The message is emitted after the base subscription is set up, so the view can receive
        // it.
        this.updateMessage();
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        // Stops the active step, such as a countdown, when the screen's disposables are cleared.
        this.currentState.stop();
    }

    /**
     * Falls back to the plain right-to-left or left-to-right animation when no direction was
     * configured.
     */
    public final void applyLayoutDirection(final boolean rtl) {
        if (rtl) {
            this.layoutDirection = (this.rtlDirection != null) ? this.rtlDirection : EnterAnimation.RIGHT_TO_LEFT;
        } else {
            this.layoutDirection = (this.ltrDirection != null) ? this.ltrDirection : EnterAnimation.LEFT_TO_RIGHT;
        }
    }

    public final void setState(final Serializer newState) {
        // The old step is stopped before the new one starts, so two steps never run at the same
        // time.
        this.currentState.stop();
        this.currentState = newState;
        newState.start();
    }

    public final void setInputEnabled(final boolean enabled) {
        this.currentState.setEnabled(enabled);
    }

    public final void updateMessage() {
        final MessageInfo info;

        // For phone contacts, the number is matched in the route store, and an unknown number is
        // wrapped from the raw string. Other contact types pass -1 as the length and show the raw
        // value instead.
        if (this.contactInfo.type == ContactType.PHONE) {
            final String phone = this.contactInfo.value;
            final PhoneInfo number = session.getRouteStore().findPhone(phone);
            final PhoneInfo details;

            if (number == null) {
                details = new SettingsRequestBuilder(5, phone, false);
            } else {
                details = number;
            }

            info = new MessageInfo(this.codeLength, this.requestedCodeLength, details, null);
        } else {
            info = new MessageInfo(this.codeLength, -1, null, this.contactInfo.value);
        }
        this.emit(VerificationAction.SET_MESSAGE, info);
    }

    public final void startResendCountdown(final VerificationCodeData codeData) {
        final long retryAt = codeData.retryAt;
        final long remaining = retryAt - this.clock.now();
        final Serializer newState;

        // The clamp leaves the test equal to remaining <= 0. With retryAt 1000 and now 1500,
        // remaining is -500 and the code-request step starts. With retryAt 2000, or with retryAt
        // 0, a RetryCountdown starts.
        if (retryAt > 0 && (remaining <= 0 ? 0 : remaining) <= 0) {
            // the retry time has already passed
            newState = new CodeRequestStep(this);
        } else {
            // wait for the retry time
            newState = new RetryCountdown(this, retryAt);
        }

        this.setState(newState);
    }

    public static int determineCodeLength(final VerificationCodeData codeData) {
        final DeliveryChannel channelType = codeData.deliveryChannel;

        if (channelType != null) {
            // Ordinals 0 and 4 map to 1, ordinals 1 and 3 map to 2, and ordinal 2 maps to 3. Any
            // higher ordinal falls through to the exception.
            switch (channelType.ordinal()) {
                case 0:
                    return 1;
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 2;
                case 4:
                    return 1;
                default:
                    break;
            }
        }

        // Reached for a null channel or an unmapped ordinal. The message includes the whole
        // codeData.
        throw new IllegalArgumentException(
                "This controller should be shown only when VerificationCodeData.deliveryChannelType is not null, but " + codeData
        );
    }
}
