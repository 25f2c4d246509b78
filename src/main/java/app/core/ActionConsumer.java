/*
 * Packs many two-argument callbacks into one BiConsumer: the int given to the constructor picks
 * the branch of accept, and the stored Object is the receiver that branch casts and works on. The
 * branches queue bar and dialog animations, apply one-shot focus requests and initial values,
 * route a phone verification result into the verification flow, turn one formatting tag into a
 * text attribute, group trip estimations by status and payment method, and fail a pending captcha
 * emitter. Each branch casts both arguments to the types it expects. A caller must pair the type
 * code with matching target and argument types, or a ClassCastException follows.
 */
package app.core;

import com.lanviren.taxi.design.customviews.code.TaxiFCodeEdit;

import adapters.SelectorFunction;

import app.callback2.DeferredTask;
import app.cards.LinkOpener;
import app.core2.KeyValueEntry;
import app.dialogs.DialogController;
import app.dispatch8.BarEntry;
import app.dispatch8.DispatchRunnable;
import app.dispatch8.NavigationEntry;
import app.events3.RxFactory;
import app.factory.MultiScreenProvider;
import app.factory.ScreenRouter;
import app.flow2.ConverterRegistry;
import app.flow2.ErrorLogConsumer;
import app.flow2.PhoneVerificationHandler;
import app.messages.TripEstimation;
import app.payment.form.PaymentFormView;
import app.payment.form.TopUpScreen;
import app.payment6.PaymentMethod;
import app.presentation2.ActivityFieldMapper;
import app.presenter3.BottomBarHost;
import app.ui.list.ExtendedBinder;
import app.presenter3.LabelledId;
import app.presenter3.MessageBarItem;
import app.presenter3.MessageBarState;
import app.presenter3.ScreenNavigator;
import app.ride.StatusPair;
import app.ui.binding.InputBinder;
import app.ui.binding.TaxiCodeBinding;
import app.ui.list.TextBinder;
import app.ui.binding.WidgetHolder;
import app.ui.events.RegistrationAction;
import app.ui.views.BoundView;
import app.ui.views.CodeEditView;

import camera.StringFormatter;

import dialogs.TitledOption;

import errors.FailureMapper;

import failures.VerificationFailure;

import flow.FlowService;

import formatting.AccentType;
import formatting.ColorAttribute;
import formatting.CustomColorAttribute;
import formatting.FormattedText;
import formatting.StrikethroughAttribute;
import formatting.StyleAttribute;
import formatting.StyleType;
import formatting.UnderlineAttribute;

import logging.Logger2;

import lookup.Context2;

import app.sync.Emitter;
import app.sync.Observable;

import rxdisposable.Disposable;

import rxoperators.TransformedObservable;

import rxsingle.CreateEmitter;

import rxsupport.Functions;

import ui.widget.InputControl;
import ui.widget.ValueControl;

import verification.VerificationRequest;
import verification.VerificationResult;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ActionConsumer
implements BiConsumer {
    /**
     * Receiver of the chosen branch. Its runtime type must match the type that branch casts it to.
     */
    public final Object target;
    /**
     * Branch selector. Any value without its own case, including a negative one, runs the default
     * branch.
     */
    public final int type;

    public ActionConsumer(Object object, int n) {
        this.target = object;
        this.type = n;
    }

    @Override
    public final void accept(Object object2, Object object3) {
        switch (this.type) {
            default: {
                BottomBarHost host = (ScreenNavigator) this.target;
                NavigationEntry entry = (NavigationEntry) object2;
                LabelledId labelledId = (LabelledId) object3;
                // A null label is ignored and nothing is queued. Only a real label queues a
                // deferred task for the navigation entry.
                if (labelledId != null) {
                    host.stateFactory.enqueue(new DeferredTask(5, entry, labelledId));
                }
                break;
            }
            case 14: {
                WidgetHolder holder = (WidgetHolder) this.target;
                ValueControl control = (ValueControl) object2;
                // Writes the value into the control only on the first call. Once initialized is
                // true, later values are dropped, so the first emission acts as the initial value.
                if (!holder.initialized) {
                    control.setValue(object3);
                    holder.initialized = true;
                }
                break;
            }
            case 13: {
                BottomBarHost host = (MessageBarState) this.target;
                BarEntry entry = (BarEntry) object2;
                MessageBarItem item = (MessageBarItem) object3;
                // A null item is skipped. Otherwise the bar item's dispatch waits on the host's
                // shared state queue behind earlier entries.
                if (item != null) {
                    host.stateFactory.enqueue(new DispatchRunnable(host, entry, item, 3));
                }
                break;
            }
            case 12: {
                ExtendedBinder binder = (TextBinder) this.target;
                DialogController controller = (DialogController) object2;
                TitledOption option = (TitledOption) object3;
                // A null option queues nothing. Otherwise the dialog update waits its turn in the
                // binder's animation queue.
                if (option != null) {
                    binder.animationQueue.enqueue(new DispatchRunnable(binder, controller, option, 2));
                }
                break;
            }
            case 11: {
                TaxiCodeBinding binding = (TaxiCodeBinding) this.target;
                BoundView boundView = (CodeEditView) object2;
                Boolean requested = (Boolean) object3;
                // Null or false means there is no focus request. After the code field is
                // activated, the request is set back to false so the same request cannot activate
                // it again.
                if (requested != null && requested) {
                    ((TaxiFCodeEdit) boundView.view).activate();
                    binding.focusRequest.update(Boolean.FALSE);
                }
                break;
            }
            case 10: {
                BottomBarHost host = (BottomBarHost) this.target;
                Integer barId = (Integer) object2;
                Boolean visible = (Boolean) object3;
                try {
                    // The finished animation leaves the queue and the next one starts
                    ArrayDeque queue = host.stateFactory.queue;
                    // remove() throws NoSuchElementException when the queue is already empty; the
                    // catch logs it instead of letting it escape. peek() leaves the next runnable
                    // at the head, so that runnable is removed only when its own finish arrives
                    // here.
                    queue.remove();
                    Runnable runnable = (Runnable) queue.peek();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                catch (NoSuchElementException exception) {
                    BottomBarHost.LOG.error("Error on finishing an animation in the host " + host.hostName
                            + " when visibility changed to " + visible + " for bottom bar with id " + barId, exception);
                }
                // This is published even after a logged queue error, so listeners still receive
                // the new visibility for this bar id.
                host.disposables.onNext(new KeyValueEntry(barId, visible));
                break;
            }
            case 9: {
                Function function = (Function) this.target;
                ((ValueControl) object2).setValue(function.apply(object3));
                break;
            }
            case 8: {
                InputBinder binder = (InputBinder) this.target;
                InputControl control = (InputControl) object2;
                Boolean requested = (Boolean) object3;
                // Same one-shot rule as the code field: a true request activates the control and
                // is then reset to false.
                if (requested != null && requested) {
                    control.activate();
                    binder.focusRequest.update(Boolean.FALSE);
                }
                break;
            }
            case 7: {
                ConverterRegistry registry = (ConverterRegistry) this.target;
                VerificationRequest request = (VerificationRequest) object2;
                VerificationResult result = (VerificationResult) object3;
                // Nothing happens once the registry is stopped. A failure whose code matches
                // StringFormatter.matches with 3 is shown as a phone number error, and any other
                // non-null failure is shown as a verification error.
                if (!registry.stopped) {
                    VerificationFailure failure = FailureMapper.fromPurpose(result.purpose);
                    if (failure != null && StringFormatter.matches(failure.code, 3)) {
                        registry.emit(RegistrationAction.SHOW_PHONE_NUMBER_ERROR, Boolean.TRUE);
                    } else if (failure != null) {
                        registry.emit(RegistrationAction.SHOW_VERIFICATION_ERROR, failure);
                    }
                    // Only ordinals 1 and 4 go on to the verification flow
                    int ordinal = result.purpose.ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Ordinal 2 is treated as an impossible case for phone login and
                            // throws. Every ordinal other than 1, 2 and 4 returns at the next
                            // check without starting a flow.
                            throw new RuntimeException("NotRequired verification code on login by phone");
                        }
                        if (ordinal != 4) {
                            return;
                        }
                    }
                    LinkOpener linkOpener = registry.verification;
                    MultiScreenProvider screenProvider = new MultiScreenProvider(linkOpener, result, request, 3);
                    ScreenRouter screenRouter = new ScreenRouter(linkOpener, 13);
                    // Starts the flow with screens built from the result and the request, then
                    // maps its events through selector 18. The subscription below sends events to
                    // the phone verification handler, logs errors to the registry log and does
                    // nothing on completion.
                    Observable observable = ((FlowService) linkOpener.service).start(registry, screenProvider, screenRouter);
                    SelectorFunction selector = new SelectorFunction(18);
                    Observable transformed = RxFactory.wrapObservable(new TransformedObservable(observable, selector, 1));
                    PhoneVerificationHandler phoneVerificationHandler = new PhoneVerificationHandler(registry, 3);
                    Logger2 log = registry.log;
                    Objects.requireNonNull(log);
                    Disposable[] subscriptions = {transformed.subscribe(phoneVerificationHandler,
                            new ErrorLogConsumer(log, 1), Functions.NO_ACTION)};
                    // The subscription is added to the registry's own disposables next to its
                    // other subscriptions.
                    registry.disposables.addAll(subscriptions);
                }
                break;
            }
            case 6: {
                // Turns one tag of the spannable string format into a text attribute
                ArrayList list = (ArrayList) this.target;
                String tag = (String) object2;
                String value = (String) object3;
                Logger2 log = FormattedText.LOG;
                // These defaults carry the names that get no assignment of their own. styleIndex 5
                // is h3, and accentIndex 0 is accent_positive.
                int styleIndex = 5;
                int accentIndex = 0;
                AccentType accentType = null;
                StyleType styleType = null;
                switch (tag) {
                    case "underline":
                        // Only the exact string "true" adds the attribute. Any other value,
                        // including null, adds nothing.
                        if ("true".equals(value)) {
                            list.add(UnderlineAttribute.INSTANCE);
                        }
                        break;
                    case "strikethrough":
                        if ("true".equals(value)) {
                            list.add(StrikethroughAttribute.INSTANCE);
                        }
                        break;
                    case "color":
                        try {
                            // Any failure in this block lands in the catch and is reported without
                            // adding an attribute. That covers an empty value (charAt throws), a
                            // null value, non-hex digits and a wrong length.
                            if (value.charAt(0) != '#') {
                                throw new IllegalArgumentException("Unknown color: ".concat(value));
                            }
                            // The digits after '#' are parsed as hex into a long, so eight digits
                            // fit before the cast. Example: "#336699" parses to 0x336699, and
                            // length 7 adds the alpha, giving 0xFF336699. "#80336699" has length 9
                            // and keeps its own alpha of 0x80.
                            long color = Long.parseLong(value.substring(1), 16);
                            if (value.length() == 7) {
                                // Six hex digits get an opaque alpha channel
                                color |= 0xff000000L;
                            } else if (value.length() != 9) {
                                throw new IllegalArgumentException("Unknown color: ".concat(value));
                            }
                            // The cast keeps the low 32 bits, so an ARGB value such as 0xFF336699
                            // becomes a negative int.
                            list.add(new ColorAttribute((int) color));
                            break;
                        }
                        catch (Throwable exception) {
                            // The report carries only the message; the caught exception is not
                            // attached as its cause.
                            log.report(new IllegalArgumentException(StringFormatter.join("Bad color in spannable string format tag: ",
                                    value)));
                            break;
                        }
                    case "style": {
                        // Maps the style name to an index, then the index to a StyleType. A name
                        // not listed gives -1, which leaves styleType null and leads to the report
                        // below.
                        switch (value) {
                            case "b1":
                                styleIndex = 0;
                                break;
                            case "c1":
                                styleIndex = 1;
                                break;
                            case "c2":
                                styleIndex = 2;
                                break;
                            case "h1":
                                styleIndex = 3;
                                break;
                            case "h2":
                                styleIndex = 4;
                                break;
                            case "h3":
                                break;
                            case "p1":
                                styleIndex = 6;
                                break;
                            case "t2":
                                styleIndex = 7;
                                break;
                            default:
                                styleIndex = -1;
                                break;
                        }
                        switch (styleIndex) {
                            case 0:
                                styleType = StyleType.STYLE_04_B1;
                                break;
                            case 1:
                                styleType = StyleType.STYLE_06_C1;
                                break;
                            case 2:
                                styleType = StyleType.STYLE_07_C2;
                                break;
                            case 3:
                                styleType = StyleType.STYLE_01_H1;
                                break;
                            case 4:
                                styleType = StyleType.STYLE_02_H2;
                                break;
                            case 5:
                                styleType = StyleType.STYLE_03_H3;
                                break;
                            case 6:
                                styleType = StyleType.STYLE_05_P1;
                                break;
                            case 7:
                                styleType = StyleType.STYLE_08_T2;
                                break;
                            default:
                                break;
                        }
                        if (styleType != null) {
                            list.add(new StyleAttribute(styleType));
                            break;
                        }
                        log.report(new IllegalArgumentException("Unknown style name in spannable string format tag: "
                                .concat(value)));
                        break;
                    }
                    case "color-custom": {
                        // "accent_positive" keeps accentIndex 0. An unknown name gives -1, leaves
                        // accentType null and is reported below.
                        switch (value) {
                            case "accent_positive":
                                break;
                            case "accent_negative":
                                accentIndex = 1;
                                break;
                            case "accent_neutral":
                                accentIndex = 2;
                                break;
                            default:
                                accentIndex = -1;
                                break;
                        }
                        switch (accentIndex) {
                            case 0:
                                accentType = AccentType.ACCENT_POSITIVE;
                                break;
                            case 1:
                                accentType = AccentType.ACCENT_NEGATIVE;
                                break;
                            case 2:
                                accentType = AccentType.ACCENT_NEUTRAL;
                                break;
                            default:
                                break;
                        }
                        if (accentType != null) {
                            list.add(new CustomColorAttribute(accentType));
                            break;
                        }
                        log.report(new IllegalArgumentException("Unknown color name in spannable string format tag: "
                                .concat(value)));
                        break;
                    }
                    // Unknown tags are ignored without a report, unlike unknown values of the
                    // known tags.
                    default:
                        break;
                }
                break;
            }
            case 5: {
                ((HashMap) this.target).putIfAbsent((String) object2, (String) object3);
                break;
            }
            case 4: {
                Context2 context = (Context2) this.target;
                StatusPair statusPair = (StatusPair) object2;
                // Groups every estimation first by status pair and then by payment method. An
                // estimation that offers two payment methods therefore appears in two lists. The
                // values created for missing keys are cast to a Map and a List, so the mapping
                // functions must produce such objects.
                for (TripEstimation estimation : (List<TripEstimation>) object3) {
                    List paymentMethodTypes = estimation.paymentMethodTypes;
                    // An estimation without payment methods iterates an empty list and joins no
                    // group.
                    if (paymentMethodTypes == null) {
                        paymentMethodTypes = Collections.EMPTY_LIST;
                    }
                    for (PaymentMethod paymentMethod : (List<PaymentMethod>) paymentMethodTypes) {
                        ((List) ((Map) ((HashMap) context.entries).computeIfAbsent(statusPair, new ActivityFieldMapper(3)))
                                .computeIfAbsent(paymentMethod, new ActivityFieldMapper(4))).add(estimation);
                    }
                }
                break;
            }
            case 3: {
                TopUpScreen screen = (TopUpScreen) this.target;
                PaymentFormView formView = (PaymentFormView) object2;
                // Unboxing means a null flag throws NullPointerException, and a false flag does
                // nothing. If the amount field has no view yet, activation is skipped.
                if ((Boolean) object3) {
                    InputControl control = (InputControl) screen.amountField.view;
                    if (control != null) {
                        control.activate();
                    }
                }
                break;
            }
            case 2: {
                ((MetricTrace) this.target).putAttribute((String) object2, (String) object3);
                break;
            }
            case 1: {
                ReCaptchaClient client = (ReCaptchaClient) this.target;
                String action = (String) object2;
                Emitter emitter = (Emitter) object3;
                // Fails the emitter with the error stored on the client at the moment of the call,
                // not with one captured earlier.
                Throwable error = client.error;
                ((CreateEmitter) emitter).error(error);
                break;
            }
            case 0: {
                // Unlike case 1, this uses the error captured when the consumer was built.
                // InitCallback passes this form to flushPending after a failed initialization.
                Throwable error = (Throwable) this.target;
                String action = (String) object2;
                ((CreateEmitter) (Emitter) object3).error(error);
            }
        }
    }
}
