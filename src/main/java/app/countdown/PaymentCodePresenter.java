/*
 * Drives three screens from one presenter, and each constructor fixes which one through variant.
 * Variant 0 shows a generated code with copy or regenerate actions and a ticker that restarts on
 * each duration event. Variant 1 handles code entry, with verification dialogs and jobs that are
 * swapped on timing events. Variant 2 shows two phone-number fields in international form and sets
 * up a timeout. For each variant, createDelegate builds the view model, createSession binds its
 * widgets to outgoing events, and process turns incoming events into view updates, job changes or
 * dialogs. The untyped fields activeJob, currentMode and selectedMethod hold different types per
 * variant, so each must only be cast the way its own variant fills it.
 */
package app.countdown;

import subjects.CallbackList;

import reactive.Scheduler;
import stream.Single;

import app.messages.Conflict;
import app.messages.PaymentMethodType;

import app.ui.events.CodeInput;
import app.ui.events.CodeVerificationError;
import app.ui.events.CodeAction;
import app.ui.events.StatusDetails;
import app.ui.events.ConsentRequest;
import app.ui.events.StatusEvent;
import app.ui.events.UrlRequest;
import app.ui.events.TimedRequest;
import app.ui.events.VerificationAction;
import app.ui.events.EnumPayloadEventX1;
import app.ui.events.EnumPayloadEventX;
import app.ui.events.NumberAction;
import app.ui.events.MessageInfo;

import app.events.AccountMergeEvent;
import app.events.CodeEvent;
import app.events.CallPhoneEvent;

import tasks.TaskRunnable;

import app.cards.LinkOpener;

import java.util.Locale;

import app.core7.AppUtils;

import formatting.UnderlineAttribute;
import formatting.AccentType;
import formatting.CustomColorAttribute;
import formatting.FormattedText;
import formatting.Span;

import app.ui.list.ImageCodeBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.SimpleBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ModeBinder;
import app.ui.list.ExtendedBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.BaseBinder;
import app.ui.list.AbstractBinder;

import app.events3.RxFactory;

import app.payment6.ContactType;

import camera.StringFormatter;

import app.base.BaseScreen;
import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.details.FieldMapper;
import app.format.DateFormats;
import app.icon.IconMapper;
import app.mode.WrapperFactory;
import app.multi.ActionFactory;
import app.flow2.FlowActionFactory;
import app.payment.ui2.PaymentFragment;
import app.payment.ui2.RefreshIconTask;
import app.payment.ui2.ViewSwitchTask;
import app.payment.ui2.TimerTask;
import app.phone.PhoneNumbers;
import app.phone.PhoneNumber;
import app.phoneimpl.ParsedPhoneNumber;
import app.playback.PlaybackMapper;
import app.presenter.CombinerFactory;
import app.presenter3.DialogPresenter;
import app.presenter3.OutputChannel;
import app.profile.ProfileStringsProvider;
import app.queue.ChatMapper;
import app.replay.ReplayOperation;
import app.replay.ReplayRequest;
import app.transaction.MappingFunction;
import app.transaction.DetailsViewModel;
import app.transaction.CallPhoneMapper;
import app.ride.detail.ViewModelGetter;
import app.localization.ProfileStrings;
import ui.widget.StatusKind;
import location.actions.SupplierHolder;
import app.buttons.ButtonModel;
import app.buttons.ButtonStyle;
import dialogs.ActionBuilder;
import dialogs.PrimaryDialogBuilder;
import dialogs.SecondaryDialogBuilder;
import app.contacts.ContactInfo;
import app.errors.ErrorPayload;
import app.errortext.ErrorText;
import app.timeout.TimeoutPolicy;
import ride.RideViewModel;
import app.view.HandlerView;
import enumvalue.wrapper.ResultBundle;
import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.EnumAndValue;
import constants.StringTable;

public final class PaymentCodePresenter extends BaseScreen {
    /**
     * Fixed by the constructor to 0, 1 or 2 and read by createDelegate, createSession and process
     * to pick a branch; those methods treat any value other than 0 or 1 as the details variant.
     */
    public final int variant;
    /**
     * Variant 1: the current AppUtils job, seeded in the constructor so setActiveJob and
     * dispatchEvent always find a job to reset or clean up. Variant 0: the current
     * CountdownTicker, or null before the first duration event. Variant 2: the last raw dropoff
     * text.
     */
    public Object activeJob;
    /**
     * Passed to CountdownTicker in variant 0 and to TimeoutPolicy in variant 2; the variant 1
     * constructor never sets it.
     */
    public HandlerView scheduler2;
    /**
     * Variant 0: the CodeAction last applied by setMode, null until the constructor's first call.
     * Variant 2: the PhoneNumbers parser used to reformat both fields.
     */
    public Object currentMode;
    /**
     * Variant 1: the ProfileStringsProvider whose strings supply the delay message in timed
     * dialogs. Variant 0: the PaymentMethodType from the last status event, null until one
     * arrives. Variant 2: the last raw note text.
     */
    public Object selectedMethod;

    public PaymentCodePresenter(ProfileStringsProvider selectedContact, RideViewModel presenter, Scheduler scheduling, IconMapper resourceProvider) {
        // variant is assigned before the super call. Right after super returns, this constructor
        // reads this.delegate as a PaymentFragment, which is the type createDelegate returns for
        // variant 1.
        this.variant = 1;
        super(presenter, scheduling, resourceProvider);
        // Seeds activeJob so the first setActiveJob or onCleanup call has a job to act on.
        this.activeJob = new AppUtils(4);
        this.selectedMethod = selectedContact;
        ((PaymentFragment)this.delegate).backButton.setValue(this.icons.getIcon("IC_ARROW_NARROW_LEFT"));
        ((PaymentFragment)this.delegate).backButton.setDescription(this.rideViewModel.getPaymentRepository().backButtonLabel());
        // The validator's input type is set once here; process changes its text, pattern and
        // length later but never this value.
        final ImageCodeBinder validator = ((PaymentFragment)this.delegate).validator;
        final Integer inputType = 4;
        validator.inputType.set(inputType);
    }

    public PaymentCodePresenter(final ResultBundle presenterData, final HandlerView scheduler) {
        // Code display variant: sets the title, the close icon and its description, then applies
        // the initial mode.
        this.variant = 0;
        super(presenterData);
        this.scheduler2 = scheduler;
        ((PlaybackView)this.delegate).titleLabel.setValue(this.screenStrings().title());
        ((PlaybackView)this.delegate).closeButton.setValue(this.icons.getIcon("CROSS"));
        ((PlaybackView)this.delegate).closeButton.setDescription(this.rideViewModel.getPaymentRepository().closeButtonLabel());
        // currentMode is still null at this point, so setMode always applies the copy layout here.
        // selectedMethod is also null, so durationLabel keeps its mode for now.
        this.setMode(CodeAction.COPY_CODE_TO_CLIPBOARD);
    }

    public PaymentCodePresenter(final ResultBundle presenterData, final HandlerView scheduler, final PhoneNumbers provider) {
        // Details variant: the PhoneNumbers parser goes into currentMode, and process uses it to
        // show both numbers in international form.
        this.variant = 2;
        super(presenterData);
        this.scheduler2 = scheduler;
        this.currentMode = provider;
        ((DetailsViewModel)this.delegate).pickupField.setValue(this.rideViewModel.getPaymentRepository().detailsButtonLabel());
    }

    /**
     * Replaces the variant 1 job: the old job gets onReset before the new one gets onStart.
     * Callers build the replacement first, so a ViewSwitchTask receives the previous job before
     * this method resets it. activeJob must already hold an AppUtils, or the cast fails.
     */
    public void setActiveJob(final AppUtils job) {
        ((AppUtils)this.activeJob).onReset();
        this.activeJob = job;
        job.onStart();
    }

    @Override
    public final AbstractBinder createDelegate() {
        // Variant 0 gets a PlaybackView, 1 a PaymentFragment, and every other value the
        // DetailsViewModel built at the end; each binder gets its own mapper instance.
        int variant = this.variant;
        if (variant == 0) {
            final PlaybackView playbackView = new PlaybackView(this, 1);
            playbackView.titleLabel = new FlagTextBinder(playbackView, new PlaybackMapper(14));
            playbackView.bottomBar = new FlagTextBinder(playbackView, new PlaybackMapper(15));
            playbackView.durationLabel = new ModeBinder(playbackView, new PlaybackMapper(16));
            playbackView.actionIcon = new SwitchBinderVariant(playbackView, new PlaybackMapper(17), 1);
            playbackView.videoSurface = new DefaultBinder(playbackView, new PlaybackMapper(18));
            final ExtendedTextBinder progressBar = playbackView.progressBar = new ExtendedTextBinder(playbackView, new PlaybackMapper(19));
            playbackView.statusLabel = new ModeBinder(playbackView, new PlaybackMapper(20));
            // The progress bar starts at zero; setMode later only toggles its visibility.
            progressBar.setValue(0.0f);
            return playbackView;
        }
        if (variant == 1) {
            final PaymentFragment paymentFragment = new PaymentFragment(this, 0);
            paymentFragment.nameField = new FlagTextBinder(paymentFragment, new ChatMapper(18));
            paymentFragment.numberField = new FlagTextBinder(paymentFragment, new ChatMapper(19));
            paymentFragment.hintField = new FlagTextBinder(paymentFragment, new ChatMapper(20));
            paymentFragment.formState = new SimpleBinder(paymentFragment, new ChatMapper(21));
            paymentFragment.validator = new ImageCodeBinder(paymentFragment, new ChatMapper(22));
            paymentFragment.cvcField = new FlagTextBinder(paymentFragment, new ChatMapper(23));
            // view is built as a holder property rather than a binder; createSession turns its
            // clicks into NO_CODE.
            paymentFragment.view = paymentFragment.createHolderProperty(new ChatMapper(24));
            return paymentFragment;
        }
        final DetailsViewModel detailsViewModel = new DetailsViewModel(this);
        detailsViewModel.nameField = new DefaultBinder(detailsViewModel, new FieldMapper(25));
        detailsViewModel.pickupField = new DefaultBinder(detailsViewModel, new FieldMapper(26));
        detailsViewModel.dropoffField = new DefaultBinder(detailsViewModel, new FieldMapper(27));
        detailsViewModel.routeField = new FlagTextBinder(detailsViewModel, new FieldMapper(28));
        detailsViewModel.timeField = new ExtendedTextBinder(detailsViewModel, new FieldMapper(29));
        // noteField alone is built with a MappingFunction; its changes feed the second
        // CallPhoneMapper in createSession.
        detailsViewModel.noteField = new DefaultBinder(detailsViewModel, new MappingFunction(0));
        return detailsViewModel;
    }

    @Override
    public final Single createSession() {
        // Builds the outgoing event session for the variant, reading the binders that
        // createDelegate created, so both methods must branch on variant the same way.
        int variant = this.variant;
        if (variant == 0) {
            final LinkOpener linkOpener = new LinkOpener(this, new CombinerFactory(7));
            final PlaybackView playbackView = (PlaybackView)this.delegate;
            // The close button ends the screen with EXIT.
            linkOpener.bindClick(playbackView.closeButton, CodeEvent.EXIT);
            final LinkOpener linkOpener2 = linkOpener;
            final CallbackList valueChanges = playbackView.videoSurface.valueChanges;
            final CodeActionFilter codeActionFilter = new CodeActionFilter(this, 0);
            // Both streams read the same videoSurface changes. The CodeActionFilter tagged 0 feeds
            // COPY_CODE_TO_CLIPBOARD and the one tagged 1 feeds REGENERATE_CODE, so those two
            // filters decide which event each change becomes.
            linkOpener2.bindStream(RxFactory.create(new ReplayOperation(valueChanges, codeActionFilter, 5)), CodeEvent.COPY_CODE_TO_CLIPBOARD, new ViewModelGetter(17));
            final LinkOpener linkOpener3 = linkOpener;
            final CallbackList valueChanges2 = playbackView.videoSurface.valueChanges;
            final CodeActionFilter codeActionFilter2 = new CodeActionFilter(this, 1);
            linkOpener3.bindStream(RxFactory.create(new ReplayOperation(valueChanges2, codeActionFilter2, 5)), CodeEvent.REGENERATE_CODE, new ViewModelGetter(17));
            return linkOpener.build();
        }
        if (variant == 1) {
            final LinkOpener linkOpener4 = new LinkOpener(this, new WrapperFactory(7));
            final PaymentFragment paymentFragment = (PaymentFragment)this.delegate;
            linkOpener4.bindClick(paymentFragment.backButton, AccountMergeEvent.EXIT);
            // The back button sends EXIT and the holder view sends NO_CODE.
            linkOpener4.bindClick(paymentFragment.view, AccountMergeEvent.NO_CODE);
            // Every edit in the code field is sent as CODE_CHANGED through the TaskRunnable.
            linkOpener4.bindInput(paymentFragment.validator, AccountMergeEvent.CODE_CHANGED, new TaskRunnable(this, 18));
            // Visibility events from the fragment's dialog presenter join the session unchanged.
            linkOpener4.addStream(paymentFragment.presenter.visibilityEvents);
            return linkOpener4.build();
        }
        final LinkOpener linkOpener5 = new LinkOpener(this, new FlowActionFactory(10));
        final DetailsViewModel detailsViewModel = (DetailsViewModel)this.delegate;
        // The name field and the pickup field both end the screen with EXIT.
        linkOpener5.bindClick(detailsViewModel.nameField, CallPhoneEvent.EXIT);
        linkOpener5.bindClick(detailsViewModel.pickupField, CallPhoneEvent.EXIT);
        final CallbackList valueChanges3 = detailsViewModel.dropoffField.valueChanges;
        final CallPhoneMapper callPhoneMapper = new CallPhoneMapper(this, 0);
        // Dropoff edits go through the CallPhoneMapper tagged 0 and note edits through the one
        // tagged 1, each wrapped in a ReplayRequest.
        linkOpener5.addStream(RxFactory.create(new ReplayRequest(valueChanges3, callPhoneMapper, 3)));
        final CallbackList valueChanges4 = detailsViewModel.noteField.valueChanges;
        final CallPhoneMapper callPhoneMapper2 = new CallPhoneMapper(this, 1);
        linkOpener5.addStream(RxFactory.create(new ReplayRequest(valueChanges4, callPhoneMapper2, 3)));
        return linkOpener5.build();
    }

    /**
     * Turns variant 1 timing events into job changes. Ordinals 0 and 8 carry a Boolean: true
     * starts a ViewSwitchTask wrapping the current job with tag 0 or 1, and false calls onCleanup
     * on the current job without replacing it. Ordinal 2 starts a TimerTask with the Long payload,
     * ordinal 3 starts a RefreshIconTask, and every other ordinal is ignored.
     */
    public void dispatchEvent(final EnumPayloadEventX1 enumPayloadEventX) {
        final Enum type = enumPayloadEventX.type;
        final Object value = enumPayloadEventX.value;
        final int ordinal = ((VerificationAction)type).ordinal();
        if (ordinal == 0) {
            if ((Boolean)value) {
                // activeJob is read before setActiveJob resets it, so the new task holds the job
                // it replaces.
                this.setActiveJob(new ViewSwitchTask(this, (AppUtils)this.activeJob, 0));
                return;
            }
            ((AppUtils)this.activeJob).onCleanup();
            return;
        }
        else if (ordinal == 2) {
            // The payload must be a Long here, or the cast fails.
            this.setActiveJob(new TimerTask(this, (Long)value));
            return;
        }
        else if (ordinal == 3) {
            this.setActiveJob(new RefreshIconTask(this));
            return;
        }
        else {
            if (ordinal != 8) {
                return;
            }
            if ((Boolean)value) {
                this.setActiveJob(new ViewSwitchTask(this, (AppUtils)this.activeJob, 1));
                return;
            }
            ((AppUtils)this.activeJob).onCleanup();
        }
    }

    @Override
    public final void process(final ErrorCode errorCode) {
        final int variant = this.variant;
        if (variant == 0) {
            final EnumAndValue enumAndValue = (StatusEvent)errorCode;
            final Enum type = enumAndValue.type;
            final Object value = enumAndValue.value;
            final int ordinal = ((StatusDetails)type).ordinal();
            // Ordinal 0 switches between the copy and regenerate layouts; ordinal 1 enables or
            // disables the action surface.
            if (ordinal == 0) {
                this.setMode((CodeAction)value);
                return;
            }
            if (ordinal == 1) {
                final BaseBinder videoSurface = ((PlaybackView)this.delegate).videoSurface;
                videoSurface.enabledState.set((Boolean)value);
                return;
            }
            if (ordinal == 2) {
                // Ordinal 2 restarts the ticker: the previous one, if any, has its active flag
                // cleared before a new one with the same Long duration replaces it in activeJob.
                final long longValue = (Long)value;
                final CountdownTicker countdownTicker = (CountdownTicker)this.activeJob;
                if (countdownTicker != null) {
                    countdownTicker.active = false;
                }
                this.activeJob = new CountdownTicker(this.scheduler2, new ProgressUpdater(this, longValue, 0), longValue);
                return;
            }
            // Ordinal 3 shows the payload string in durationLabel. Ordinals other than 0 to 4 are
            // ignored.
            if (ordinal == 3) {
                ((PlaybackView)this.delegate).durationLabel.setValue((String)value);
                return;
            }
            if (ordinal != 4) {
                return;
            }
            // The method is stored first because setMode reads it to decide whether durationLabel
            // follows the mode. Pix also hides durationLabel. Any method other than Zaltevex or Pix
            // clears the instructions.
            final PaymentMethodType method = (PaymentMethodType)value;
            this.selectedMethod = method;
            String text;
            if (method == PaymentMethodType.BY_ZALTEVEX) {
                text = this.screenStrings().zaltevexInstructions();
            }
            else if (method == PaymentMethodType.BY_PIX) {
                ((PlaybackView)this.delegate).durationLabel.setVisible(false);
                text = this.screenStrings().pixInstructions();
            }
            else {
                text = "";
            }
            ((PlaybackView)this.delegate).bottomBar.setValue(text);
            return;
        }
        else if (variant == 1) {
            final EnumPayloadEventX1 enumPayloadEventX2 = (EnumPayloadEventX1)errorCode;
            // Every text in this branch comes from the payment string table of the ride view
            // model.
            final RideViewModel rideViewModel = this.rideViewModel;
            final StringTable paymentRepository = rideViewModel.getPaymentRepository();
            final Enum type2 = enumPayloadEventX2.type;
            final Object payload = enumPayloadEventX2.value;
            final int ordinal2 = ((VerificationAction)type2).ordinal();
            switch (ordinal2) {
                case 0: {
                    // Case 0: true disables the code field, and false re-enables it and requests
                    // focus. The same event then goes to dispatchEvent, which starts a
                    // ViewSwitchTask on true or cleans up the job on false.
                    final boolean locked = (Boolean)payload;
                    final PaymentFragment paymentFragment = (PaymentFragment)this.delegate;
                    paymentFragment.validator.setEnabled(!locked);
                    if (!locked) {
                        paymentFragment.validator.focusRequest.set(Boolean.TRUE);
                    }
                    this.dispatchEvent(enumPayloadEventX2);
                    return;
                }
                case 1: {
                    // Case 1 shows a dismissible phone verification dialog with a verify action, a
                    // title, a message and an icon.
                    final DialogPresenter presenter = ((PaymentFragment)this.delegate).presenter;
                    final ActionFactory actionFactory = new ActionFactory(7);
                    final ActionBuilder actionBuilder = new ActionBuilder(actionFactory, paymentRepository.verifyPhoneAction());
                    actionBuilder.title = paymentRepository.phoneVerificationTitle();
                    actionBuilder.message = paymentRepository.phoneVerificationMessage();
                    actionBuilder.icon = this.icons.getIcon("IC_PHONE_VERIFICATION");
                    actionBuilder.dismissible = true;
                    presenter.present(actionBuilder.build());
                    return;
                }
                // These timing events only change the active job, through dispatchEvent.
                case 2:
                case 3:
                case 8: {
                    this.dispatchEvent(enumPayloadEventX2);
                    return;
                }
                case 5: {
                    // Case 5 loads a new code input. The text, a digit-only pattern built from
                    // maxLength, and the length limit are set together, then any previous error is
                    // cleared.
                    final CodeInput codeInput = (CodeInput)payload;
                    final PaymentFragment paymentFragment5 = (PaymentFragment)this.delegate;
                    final ImageCodeBinder validator = paymentFragment5.validator;
                    final ImageCodeBinder validator2 = paymentFragment5.validator;
                    final String code = codeInput.value;
                    final int maxLength = codeInput.maxLength;
                    validator.codeText.set(code);
                    final Locale us = Locale.US;
                    final String pattern = StringFormatter.wrap(maxLength, "^[0-9]{0,", "}$");
                    validator2.inputPattern.set(pattern);
                    validator2.maxLength.set(maxLength);
                    // Passing null clears cvcField, and setCodeText then sets errorVisible from
                    // hasText of null.
                    this.setCodeText(null);
                    return;
                }
                case 6: {
                    // Error ordinal 2 shows the locked message; every other error shows the
                    // general verification message.
                    this.setCodeText(((CodeVerificationError)payload).ordinal() != 2 ? rideViewModel.getPaymentRepository().verificationError() : rideViewModel.getPaymentRepository().verificationLockedError());
                    return;
                }
                case 7: {
                    // Case 7 picks the header from the message kind. Kind 0 shows the full phone
                    // number, kind 1 a masked partial number with a digits hint, and kind 2 a
                    // preformatted contact number. Any other kind breaks out of the switch and
                    // changes nothing.
                    final MessageInfo messageInfo = (MessageInfo)payload;
                    final PhoneNumber phone = messageInfo.phone;
                    final int codeLength = messageInfo.codeLength;
                    final int kind = StringFormatter.ordinal(messageInfo.kind);
                    if (kind != 0) {
                        if (kind != 1) {
                            if (kind != 2) {
                                break;
                            }
                            // Kind 2 uses the number already formatted in the message and hides
                            // the hint and mask rows.
                            final String phoneFormatted = messageInfo.phoneFormatted;
                            final PaymentFragment paymentFragment2 = (PaymentFragment)this.delegate;
                            final OutputChannel nameField = paymentFragment2.nameField;
                            final SimpleBinder formState = paymentFragment2.formState;
                            final FlagTextBinder hintField = paymentFragment2.hintField;
                            final FlagTextBinder numberField = paymentFragment2.numberField;
                            nameField.setValue(paymentRepository.titleForContact());
                            numberField.setValue(phoneFormatted);
                            numberField.setVisible(true);
                            hintField.setValue(null);
                            hintField.setVisible(false);
                            formState.setVisible(false);
                            formState.setValue(null);
                            return;
                        }
                        // Kind 1 hides the number row and shows the hint and the mask row.
                        final PaymentFragment paymentFragment3 = (PaymentFragment)this.delegate;
                        final OutputChannel nameField2 = paymentFragment3.nameField;
                        final FlagTextBinder hintField2 = paymentFragment3.hintField;
                        final FlagTextBinder numberField2 = paymentFragment3.numberField;
                        final SimpleBinder formState2 = paymentFragment3.formState;
                        nameField2.setValue(paymentRepository.titleForPartialPhone());
                        numberField2.setValue(null);
                        numberField2.setVisible(false);
                        // The hint receives codeLength twice: as plain digits and as text from
                        // numberFormatter.
                        hintField2.setValue(paymentRepository.digitsHint(String.valueOf(codeLength), this.numberFormatter().format(codeLength)));
                        hintField2.setVisible(true);
                        formState2.setVisible(true);
                        KeyValueEntry keyValueEntry;
                        // A non-positive length puts the whole mask in the first part and leaves
                        // the second part empty.
                        if (codeLength <= 0) {
                            keyValueEntry = new KeyValueEntry("+XXXXXXXX XXXX", "");
                        }
                        else {
                            // Split the mask so that the last codeLength digit slots form the second part
                            int position = 13;
                            int remaining = codeLength;
                            // Walks left from the last index and counts only X slots. With
                            // codeLength 4 it stops at index 9, the space, and the increment gives
                            // '+XXXXXXXX ' and 'XXXX'. With 5 it passes the space and ends at 8,
                            // giving '+XXXXXXX' and 'X XXXX'. The position > 0 bound keeps the '+'
                            // in the first part, so a length of 12 or more yields '+' and the rest
                            // of the mask.
                            while (remaining > 0 && position > 0) {
                                int next = remaining;
                                if ("+XXXXXXXX XXXX".charAt(position) == 'X') {
                                    next = remaining - 1;
                                }
                                --position;
                                remaining = next;
                            }
                            ++position;
                            keyValueEntry = new KeyValueEntry("+XXXXXXXX XXXX".substring(0, position), "+XXXXXXXX XXXX".substring(position));
                        }
                        formState2.setVisible(true);
                        // Both parts are parsed separately, and their spans are copied into one
                        // array with the key spans first, so the combined text keeps the order of
                        // the mask.
                        final FormattedText parse = FormattedText.parse((String)keyValueEntry.key);
                        final FormattedText parse2 = FormattedText.parse((String)keyValueEntry.value);
                        final Span[] spans = parse.spans;
                        final int length = spans.length;
                        final Span[] spans2 = parse2.spans;
                        final Span[] array = new Span[spans2.length + length];
                        for (int l = 0; l < length; ++l) {
                            array[l] = spans[l].copy();
                        }
                        for (int n5 = 0; n5 < spans2.length; ++n5) {
                            array[length + n5] = spans2[n5].copy();
                        }
                        final FormattedText formattedText = new FormattedText(array);
                        formattedText.addAttribute(1, UnderlineAttribute.INSTANCE);
                        formattedText.addAttribute(1, new CustomColorAttribute(AccentType.ACCENT_NEGATIVE));
                        formState2.setValue(formattedText);
                        return;
                    }
                    // Kind 0 shows the full number from messageInfo.phone, formatted by
                    // CollectionUtils, and hides the hint and mask rows.
                    final PaymentFragment paymentFragment4 = (PaymentFragment)this.delegate;
                    final OutputChannel nameField3 = paymentFragment4.nameField;
                    final SimpleBinder formState3 = paymentFragment4.formState;
                    final FlagTextBinder hintField3 = paymentFragment4.hintField;
                    final FlagTextBinder numberField3 = paymentFragment4.numberField;
                    nameField3.setValue(paymentRepository.titleForPhone());
                    numberField3.setValue(CollectionUtils.formatPhone(phone.getNumber()));
                    numberField3.setVisible(true);
                    hintField3.setValue(null);
                    hintField3.setVisible(false);
                    formState3.setVisible(false);
                    formState3.setValue(null);
                    return;
                }
                case 9: {
                    // Case 9 shows a wait dialog, with the timed value formatted as a date string
                    // and inserted into the hint.
                    final TimedRequest timedRequest = (TimedRequest)payload;
                    final DateFormats dateFormats = rideViewModel.getDateFormats();
                    final long timedValue = timedRequest.timedValue;
                    final String format = dateFormats.formatter.format(Long.valueOf(timedValue));
                    final DialogPresenter presenter4 = ((PaymentFragment)this.delegate).presenter;
                    final SecondaryDialogBuilder secondaryDialogBuilder2 = new SecondaryDialogBuilder(3);
                    final ContactType contactType = timedRequest.contactType;
                    String resendTitle;
                    // Only EMAIL and PHONE get a title; a null or any other contact type leaves
                    // the title null.
                    if (contactType != null) {
                        if (contactType == ContactType.EMAIL) {
                            resendTitle = paymentRepository.emailResendTitle();
                        }
                        else if (contactType == ContactType.PHONE) {
                            resendTitle = paymentRepository.phoneResendTitle();
                        }
                        else {
                            resendTitle = null;
                        }
                    }
                    else {
                        resendTitle = null;
                    }
                    secondaryDialogBuilder2.title = resendTitle;
                    // selectedMethod must still hold the ProfileStringsProvider given to the
                    // variant 1 constructor.
                    final ProfileStrings profileStrings = ((ProfileStringsProvider)this.selectedMethod).getProfileStrings();
                    final int waitKind = StringFormatter.ordinal(timedRequest.kind);
                    // Kind 0 uses the profile delay message, 1 the retry message and 2 the lock
                    // message; any other kind leaves the hint null.
                    secondaryDialogBuilder2.hint = waitKind != 0 ? waitKind != 1 ? waitKind != 2 ? null : paymentRepository.lockMessage(format) : paymentRepository.retryMessage(format) : profileStrings.delayMessage(format);
                    // The secondary action gets an empty label and the same ActionFactory tag as
                    // the primary OK action.
                    secondaryDialogBuilder2.setSecondaryAction(new ActionFactory(19), "");
                    secondaryDialogBuilder2.source = this.icons.getIcon("IC_PHONE_VERIFICATION_DIALOG");
                    secondaryDialogBuilder2.setPrimaryAction(new ActionFactory(19), paymentRepository.okLabel(), null);
                    presenter4.present(secondaryDialogBuilder2.build());
                    return;
                }
                case 10: {
                    // Case 10 passes a null title, the generic error text, a secondary-styled OK
                    // button and the fragment's presenter to org.conscrypt.a_2.p.
                    final ExtendedBinder presenter3 = ((PaymentFragment)this.delegate).presenter;
                    final ActionFactory actionFactory = new ActionFactory(19);
                    final String okLabel = paymentRepository.okLabel();
                    final ButtonModel buttonModel = new ButtonModel(okLabel, ButtonStyle.SECONDARY);
                    final SupplierHolder supplierHolder = new SupplierHolder(actionFactory, buttonModel);
                    org.conscrypt.a_2.p(null, paymentRepository.genericErrorMessage(), supplierHolder, presenter3);
                    return;
                }
                // Cases 11 and 12 build the same OK and cancel prompt and differ only in the
                // title, the mapper tag and the cancel action tag; both set maxSelections to 513.
                case 11: {
                    final DialogPresenter presenter2 = ((PaymentFragment)this.delegate).presenter;
                    final ChatMapper chatMapper = new ChatMapper(25);
                    final PrimaryDialogBuilder primaryDialogBuilder = new PrimaryDialogBuilder(paymentRepository.okLabel(), chatMapper);
                    primaryDialogBuilder.title = paymentRepository.promptTitle();
                    primaryDialogBuilder.maxSelections = 513;
                    primaryDialogBuilder.setSecondaryAction(new ActionFactory(10), paymentRepository.cancelLabel());
                    presenter2.present(primaryDialogBuilder.build());
                    return;
                }
                case 12: {
                    final DialogPresenter presenter8 = ((PaymentFragment)this.delegate).presenter;
                    final ChatMapper chatMapper2 = new ChatMapper(26);
                    final PrimaryDialogBuilder primaryDialogBuilder2 = new PrimaryDialogBuilder(paymentRepository.okLabel(), chatMapper2);
                    primaryDialogBuilder2.title = paymentRepository.alternatePromptTitle();
                    primaryDialogBuilder2.maxSelections = 513;
                    primaryDialogBuilder2.setSecondaryAction(new ActionFactory(11), paymentRepository.cancelLabel());
                    presenter8.present(primaryDialogBuilder2.build());
                    return;
                }
                case 13: {
                    // Case 13 takes its title from the contact type the way case 9 does, then adds
                    // the contact message, a contact action and a cancel primary action.
                    final ContactInfo contactInfo = (ContactInfo)payload;
                    final DialogPresenter presenter7 = ((PaymentFragment)this.delegate).presenter;
                    final SecondaryDialogBuilder secondaryDialogBuilder3 = new SecondaryDialogBuilder(3);
                    String contactTitle;
                    if (contactInfo != null) {
                        final ContactType contactType = contactInfo.contactType;
                        if (ContactType.EMAIL == contactType) {
                            contactTitle = paymentRepository.emailTitle();
                        }
                        else if (ContactType.PHONE == contactType) {
                            contactTitle = paymentRepository.phoneTitle();
                        }
                        else {
                            contactTitle = null;
                        }
                    }
                    else {
                        contactTitle = null;
                    }
                    secondaryDialogBuilder3.title = contactTitle;
                    secondaryDialogBuilder3.hint = paymentRepository.contactMessage();
                    secondaryDialogBuilder3.addAction(new ActionFactory(12), paymentRepository.contactAction());
                    secondaryDialogBuilder3.setPrimaryAction(new ActionFactory(8), paymentRepository.cancelLabel(), null);
                    presenter7.present(secondaryDialogBuilder3.build());
                    return;
                }
                case 14: {
                    // consentTitle starts as null and is overwritten only for EMAIL or PHONE.
                    // consentHandler is dereferenced without a check, so a request without one
                    // throws NullPointerException.
                    final ConsentRequest consentRequest = (ConsentRequest)payload;
                    final ExtendedBinder presenter6 = ((PaymentFragment)this.delegate).presenter;
                    final ActionFactory actionFactory3 = new ActionFactory(9);
                    final String okLabel = paymentRepository.okLabel();
                    final ButtonModel buttonModel = new ButtonModel(okLabel, ButtonStyle.SECONDARY);
                    final SupplierHolder supplierHolder = new SupplierHolder(actionFactory3, buttonModel);
                    String consentTitle = null;
                    final ContactInfo consentResult = consentRequest.consentResult;
                    if (consentResult != null) {
                        final ContactType contactType = consentResult.contactType;
                        if (ContactType.EMAIL == contactType) {
                            consentTitle = paymentRepository.emailTitle();
                        }
                        else if (ContactType.PHONE == contactType) {
                            consentTitle = paymentRepository.phoneTitle();
                        }
                    }
                    final Conflict consentHandler = consentRequest.consentHandler;
                    org.conscrypt.a_2.p(consentTitle, paymentRepository.consentMessage(consentHandler.profileType, consentHandler.companyName), supplierHolder, presenter6);
                    return;
                }
                case 15: {
                    final UrlRequest urlRequest = (UrlRequest)payload;
                    // Case 15 takes its title from the contact type of urlResult and its hint from
                    // the handler ordinal.
                    final DialogPresenter presenter = ((PaymentFragment)this.delegate).presenter;
                    final SecondaryDialogBuilder secondaryDialogBuilder = new SecondaryDialogBuilder(3);
                    final ContactInfo urlResult = urlRequest.urlResult;
                    String verificationTitle;
                    if (urlResult != null) {
                        final ContactType contactType = urlResult.contactType;
                        if (ContactType.EMAIL == contactType) {
                            verificationTitle = paymentRepository.emailVerificationTitle();
                        }
                        else if (ContactType.PHONE == contactType) {
                            verificationTitle = paymentRepository.phoneVerificationTitle();
                        }
                        else {
                            verificationTitle = null;
                        }
                    }
                    else {
                        verificationTitle = null;
                    }
                    secondaryDialogBuilder.title = verificationTitle;
                    final ContactInfo contact = urlRequest.urlResult;
                    String message;
                    // Handler ordinal 1 gives the info message, 2 and 4 the shared message, 3 and
                    // 6 the contact-specific info message, and 5 the contact-specific alternate
                    // message. Ordinal 0 and any other value leave the hint null, as does a
                    // missing or unknown contact on the contact-specific cases.
                    switch (urlRequest.urlHandler.ordinal()) {
                        case 1:
                            message = paymentRepository.infoMessage();
                            break;
                        case 2:
                        case 4:
                            message = paymentRepository.sharedInfoMessage();
                            break;
                        case 3:
                        case 6: {
                            if (contact == null) {
                                message = null;
                                break;
                            }
                            final ContactType contactType = contact.contactType;
                            if (ContactType.EMAIL == contactType) {
                                message = paymentRepository.emailInfoMessage();
                                break;
                            }
                            if (ContactType.PHONE == contactType) {
                                message = paymentRepository.phoneInfoMessage();
                                break;
                            }
                            message = null;
                            break;
                        }
                        case 5: {
                            if (contact == null) {
                                message = null;
                                break;
                            }
                            final ContactType contactType = contact.contactType;
                            if (ContactType.EMAIL == contactType) {
                                message = paymentRepository.emailAlternateMessage();
                                break;
                            }
                            if (ContactType.PHONE == contactType) {
                                message = paymentRepository.phoneAlternateMessage();
                                break;
                            }
                            message = null;
                            break;
                        }
                        default:
                            message = null;
                            break;
                    }
                    secondaryDialogBuilder.hint = message;
                    secondaryDialogBuilder.source = this.icons.getIcon("IC_INFO_DIALOG");
                    secondaryDialogBuilder.setSecondaryAction(new ActionFactory(19), "");
                    secondaryDialogBuilder.setPrimaryAction(new ActionFactory(19), paymentRepository.okLabel(), null);
                    presenter.present(secondaryDialogBuilder.build());
                    return;
                }
                case 16: {
                    // Case 16 gets its title and its message from ErrorText, each given the
                    // payload, the string table and the ride use case.
                    final ErrorPayload errorPayload = (ErrorPayload)payload;
                    final ExtendedBinder presenter5 = ((PaymentFragment)this.delegate).presenter;
                    final ActionFactory actionFactory2 = new ActionFactory(19);
                    final String okLabel = paymentRepository.okLabel();
                    final ButtonModel buttonModel = new ButtonModel(okLabel, ButtonStyle.SECONDARY);
                    final SupplierHolder supplierHolder = new SupplierHolder(actionFactory2, buttonModel);
                    org.conscrypt.a_2.p(ErrorText.title(errorPayload, paymentRepository, rideViewModel.getRideUseCase()), ErrorText.message(errorPayload, paymentRepository, rideViewModel.getRideUseCase()), supplierHolder, presenter5);
                    return;
                }
                // Unhandled ordinals, including 4 and any above 16, do nothing.
                default:
                    break;
            }
            return;
        }
        else {
            final EnumPayloadEventX enumPayloadEventX3 = (EnumPayloadEventX)errorCode;
            // The details variant reads NumberAction events and reformats numbers with the parser
            // stored by its constructor.
            final PhoneNumbers phoneNumbers = (PhoneNumbers)this.currentMode;
            final Enum type3 = enumPayloadEventX3.type;
            final Object payload3 = enumPayloadEventX3.value;
            final int ordinal3 = ((NumberAction)type3).ordinal();
            if (ordinal3 == 0) {
                String dropoffText = (String)payload3;
                // Ordinal 0 keeps the raw dropoff text in activeJob but shows its international
                // form when parsing succeeds and gives one; otherwise the raw text is shown.
                this.activeJob = dropoffText;
                final OutputChannel dropoffField = ((DetailsViewModel)this.delegate).dropoffField;
                final PhoneNumber parsed = phoneNumbers.parseInternational(dropoffText);
                if (parsed != null) {
                    final String international = ((ParsedPhoneNumber)parsed).getInternational();
                    if (international != null) {
                        dropoffText = international;
                    }
                }
                dropoffField.setValue(dropoffText);
                return;
            }
            if (ordinal3 == 1) {
                String noteText = (String)payload3;
                // Ordinal 1 does the same for the note field, keeping the raw text in
                // selectedMethod.
                this.selectedMethod = noteText;
                final OutputChannel noteField = ((DetailsViewModel)this.delegate).noteField;
                final PhoneNumber parsed = phoneNumbers.parseInternational(noteText);
                if (parsed != null) {
                    final String international = ((ParsedPhoneNumber)parsed).getInternational();
                    if (international != null) {
                        noteText = international;
                    }
                }
                noteField.setValue(noteText);
                return;
            }
            if (ordinal3 != 2) {
                return;
            }
            final long longValue = (Long)payload3;
            // Ordinal 2 builds a TimeoutPolicy from the Long duration, scheduler2 and a
            // ProgressUpdater tagged 1, where variant 0 uses tag 0; no reference to it is kept
            // here.
            new TimeoutPolicy(this.scheduler2, new ProgressUpdater(this, longValue, 1), longValue);
        }
    }

    public void setCodeText(final String text) {
        // Shows the text as the code error in cvcField and sets errorVisible from whether the text
        // has content, so the flag follows the message. delegate must be a PaymentFragment, which
        // limits this method to variant 1.
        final PaymentFragment paymentFragment = (PaymentFragment)this.delegate;
        paymentFragment.cvcField.setValue(text);
        final ImageCodeBinder validator = paymentFragment.validator;
        final boolean hasText = CollectionUtils.hasText(text);
        validator.errorVisible.set(hasText);
    }

    /**
     * This is a no-op when the mode is unchanged, so repeated events do not reapply the layout.
     * durationLabel follows the mode only when the method is Zaltevex.
     */
    public void setMode(final CodeAction codeAction) {
        // delegate is cast to PlaybackView in both branches, so this method only works in variant
        // 0.
        if ((CodeAction)this.currentMode != codeAction) {
            this.currentMode = codeAction;
            if (codeAction == CodeAction.COPY_CODE_TO_CLIPBOARD) {
                // Copy mode shows the copy label and icon, makes the progress bar visible and sets
                // the status label to the normal style.
                final PlaybackView playbackView = (PlaybackView)this.delegate;
                playbackView.videoSurface.setValue(this.screenStrings().copyCodeLabel());
                playbackView.actionIcon.setValue(this.icons.getIcon("IC_COPY"));
                playbackView.progressBar.setVisible(true);
                playbackView.statusLabel.setMode(StatusKind.NORMAL);
                if ((PaymentMethodType)this.selectedMethod == PaymentMethodType.BY_ZALTEVEX) {
                    playbackView.durationLabel.setMode(StatusKind.NORMAL);
                }
            }
            else {
                // Any other mode stops the current ticker, if any, through its active flag, then
                // hides the progress bar and shows the error text in the error style.
                final CountdownTicker countdownTicker = (CountdownTicker)this.activeJob;
                if (countdownTicker != null) {
                    countdownTicker.active = false;
                }
                final PlaybackView playbackView2 = (PlaybackView)this.delegate;
                playbackView2.videoSurface.setValue(this.screenStrings().regenerateCodeLabel());
                playbackView2.actionIcon.setValue(this.icons.getIcon("IC_ROUND_ARROW"));
                playbackView2.progressBar.setVisible(false);
                playbackView2.statusLabel.setMode(StatusKind.ERROR);
                playbackView2.statusLabel.setValue(this.screenStrings().errorLabel());
                if ((PaymentMethodType)this.selectedMethod == PaymentMethodType.BY_ZALTEVEX) {
                    playbackView2.durationLabel.setMode(StatusKind.ERROR);
                }
            }
        }
    }
}
