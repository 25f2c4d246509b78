/*
 * Screen model for a chat composer. createComponent builds the widget state, createEvents wires
 * the picker's streams into outgoing composer events, and process updates the widgets from
 * incoming message events. createComponent must run first, because the other two methods cast
 * this.component and read its fields. subjectRelay is created only in createEvents, so the reset
 * branch of process needs createEvents to have run. The sending and canSend flags are written by
 * the ChatSendHandler stages.
 */
package chat;

import subjects.CallbackList;

import streams.EventStream;

import app.ui.events.MessagesAction;
import app.ui.events.MessagesEvent;
import app.ui.events.UserRole;

import app.cards.LinkOpener;

import app.mode.WrapperFactory;

import app.ride.detail.ViewModelGetter;

import app.events.MessageComposerEvent;

import session.OptionApplier;

import app.events3.RxFactory;

import scheme.ColorSchemeProvider;

import defaults.Combiner;
import defaults.FunctionDefaults;

import limits.Limiter;

import replay.ReplayCombiner;
import replay.ReplayFilter;
import replay.ReplayOperator;

import app.ui.list.AbstractBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.ListController;
import app.ui.list.TextBinder;

import app.base.BaseScreen;

import enumvalue.wrapper.EnumAndValue;
import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.ResultBundle;

import output.OutputSink;

import ride.RideViewModel;

import app.connection.LazyFactory;

import app.config.LongKeyExtractor;

import items.ItemPosition;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public final class ChatSendViewModel extends BaseScreen {
    public boolean sending;
    public boolean canSend;
    public CallbackList subjectRelay;

    public ChatSendViewModel(ResultBundle resultBundle) {
        super(resultBundle);
    }

    @Override
    public final EventStream createEvents() {
        // Direction changes pass through three stages, each given a new ChatSendHandler over this
        // view model, and then a Limiter. Every stage is assembled by RxFactory, and the last
        // stage's output becomes the validation-error source.
        ChatComponentState component = (ChatComponentState) this.component;
        CallbackList directionChanges = component.recipientPicker.directionChanges;
        ChatSendHandler handler1 = new ChatSendHandler(this);
        EventStream mapped = RxFactory.assemble(new ReplayOperator(directionChanges, handler1, 3));
        ChatSendHandler handler2 = new ChatSendHandler(this);
        EventStream filtered = RxFactory.assemble(new ReplayFilter(mapped, handler2, 5));
        ChatSendHandler handler3 = new ChatSendHandler(this);
        ColorSchemeProvider colorSchemeProvider = FunctionDefaults.colorScheme;
        Combiner combineOp = FunctionDefaults.combiner;
        EventStream observed = RxFactory.assemble(new ReplayCombiner(filtered, handler3, colorSchemeProvider, combineOp));
        Limiter limiter = new Limiter(26);
        EventStream validationErrors = RxFactory.assemble(new ReplayOperator(observed, limiter, 3));
        CallbackList subjectRelay = new CallbackList();
        // The relay is kept so that process can push Optional.empty() when it resets the picker.
        this.subjectRelay = subjectRelay;
        // Both sources start with Optional.empty(), so the merged stream has a value before any
        // user input arrives.
        EventStream hasRecipient = EventStream.merge(subjectRelay.startWith(Optional.empty()), component.recipientPicker.directionChanges.startWith(Optional.empty()));
        // Combining through the handler's two-argument apply recomputes canSend and the picker
        // error on every change of either side.
        EventStream recipientPickerState = EventStream.combine(hasRecipient, component.recipientPicker.pickerEvents, new ChatSendHandler(this));
        WrapperFactory controller = new WrapperFactory(2);
        LinkOpener stub = new LinkOpener(this, controller);
        stub.emitOn(component.reader, MessageComposerEvent.EXIT);
        OptionApplier composerStateStubEventSendingStateEvents = new OptionApplier(stub, MessageComposerEvent.NEW_MESSAGE_CHANGED, 6);
        EventStream sendingState = RxFactory.assemble(new ReplayOperator(recipientPickerState, composerStateStubEventSendingStateEvents, 3));
        // The sending-state stream is registered on the same builder as the EXIT, validation-error
        // and send events, so build returns all of them together.
        stub.add(sendingState);
        ViewModelGetter viewModelGetterRefError = new ViewModelGetter(17);
        stub.emitMapped(validationErrors, MessageComposerEvent.MESSAGE_VALIDATION_ERROR, viewModelGetterRefError);
        stub.emitOn(component.messageSender, MessageComposerEvent.SEND_NEW_MESSAGE);
        return stub.build();
    }

    @Override
    public final AbstractBinder createComponent() {
        // Each widget is bound to this component. The ViewModelGetter arguments are passed through
        // unchanged.
        ChatComponentState component = new ChatComponentState(this, 1);

        ViewModelGetter paymentMethodStringFunctionRecipientPicker = new ViewModelGetter(14);
        TextBinder paymentViewModel = component.createSimpleProperty(paymentMethodStringFunctionRecipientPicker);
        component.recipientPicker = paymentViewModel;

        ViewModelGetter submitActionViewModelSendMessage = new ViewModelGetter(15);
        component.messageSender = new DefaultBinder(component, submitActionViewModelSendMessage);

        ViewModelGetter recipientsViewModelAttachment = new ViewModelGetter(16);
        component.attachmentSelector = new ListController(component, recipientsViewModelAttachment);

        return component;
    }

    @Override
    public final void process(ErrorCode code) {
        // The code must be a MessagesEvent, or the cast throws ClassCastException.
        EnumAndValue event = (MessagesEvent) code;
        Enum action = event.code;
        Object payload = event.payload;
        int ordinal = ((MessagesAction) action).ordinal();
        String text = null;
        AbstractBinder state = this.component;
        // Action ordinal 0 emits a title, 1 loads the attachment list, 3 schedules a task and 4
        // resets the picker. Ordinal 2 and any other ordinal do nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 3) {
                    ChatComponentState component2 = (ChatComponentState) state;
                    // Schedules a LazyFactory over this view model with the arguments false and
                    // 3000.
                    component2.scheduler.schedule(new LazyFactory(this, 10), false, 3000L);
                    return;
                }
                if (ordinal == 4) {
                    // Resetting pushes an empty Optional into the merged recipient stream before
                    // it clears the picker's text and hint.
                    this.subjectRelay.onNext(Optional.empty());
                    ChatComponentState component = (ChatComponentState) state;
                    component.recipientPicker.setText(null);
                    component.recipientPicker.setHint(null);
                    return;
                }
            } else {
                // Copying the payload into a new LinkedList lets the sort reorder items without
                // changing the caller's collection. Example: items with keys 30, 10 and 20 end up
                // in the order 10, 20, 30.
                List linkedList = new LinkedList<>((Collection) payload);
                linkedList.sort(Comparator.comparingLong(new LongKeyExtractor(3)));
                ChatComponentState component3 = (ChatComponentState) state;
                component3.attachmentSelector.setItems(linkedList);
                // An empty list skips the scroll, since there is no item 0.
                if (!linkedList.isEmpty()) {
                    component3.attachmentSelector.scrollTo(new ItemPosition(0, 0));
                }
            }
            return;
        }
        OutputSink out = ((ChatComponentState) state).outputSink;
        int roleOrdinal = ((UserRole) payload).ordinal();
        RideViewModel rideViewModel = this.rideViewModel;
        // Role 0 gets the default title and role 1 the secondary one. Any other role leaves text
        // null, and null is emitted.
        if (roleOrdinal != 0) {
            if (roleOrdinal == 1) {
                text = rideViewModel.getPaymentRepository().secondaryTitle();
            }
        } else {
            text = rideViewModel.getPaymentRepository().defaultTitle();
        }
        out.emit(text);
    }
}
