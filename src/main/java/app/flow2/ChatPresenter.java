/*
 * Runs one order chat conversation. initialize sets wallet, and subscribeEvents, updateState and
 * sending all reach the chat repository through wallet.primary, so initialize must run before
 * them. subscribeEvents subscribes to the conversation's message subject, seeds the local message
 * set from the repository and calls updateState. updateState pushes the message list to the view,
 * records the read timestamp and publishes an unread flag. handleEvent stores composer text and
 * sends it: the message goes into the repository store first, and then the API request is issued.
 */
package app.flow2;

import app.analytics.EventBase;
import app.cards.ChatApiClient;
import app.cards.ResponseConsumer;
import chat.ChatComponentState;
import chat.ChatSendHandler;
import chat.ChatSendViewModel;
import checkout.PaymentOption;
import session.BaseClient;
import app.collections.MapFactory;
import app.address.SubscriptionHolder;
import app.core.SessionState;
import app.core2.Clock;
import app.core2.CollectionUtils;
import app.core3.MultiPurposeDelegate;
import app.customer2.ChatAnalyticsRunnable;
import app.customer2.EnumPairFactory;
import app.di4.AppComponent;
import app.events.MessageComposerEvent;
import app.events.NotificationEvent;
import app.image.TypedHolder;
import app.location.DispatchRunnable;
import app.mapping.ViewPropertyMapper;
import app.messages.SendOrderChatMessageRequest;
import app.payment6.EntityId;
import app.permission.ExtendedScreenController;
import app.queue.ChatMapper;
import app.queue.ChatRepository;
import app.remote.EventBus;
import app.request2.ReviewRequestHelper;
import app.response.ResponseMapper;
import ride.RideViewModel;
import app.route.ClearTask;
import app.session.SessionComponent;
import app.ui.events.MessagesAction;
import app.ui.events.UserRole;
import app.ui.list.AbstractBinder;
import app.ui.list.DefaultBinder;
import constants.StringTable;
import enumvalue.wrapper.EnumAndPayload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Chat screen for one order conversation. A conversation holds at most 300 messages;
 * sending is refused once that limit is reached.
 */
public final class ChatPresenter extends ExtendedScreenController {

    /**
     * Messages shown on screen, held as a HashSet, so equal messages collapse and the list built
     * from it follows set iteration order.
     */
    public final HashSet<PaymentOption> messages = new HashSet<>();
    /**
     * Assigned in initialize; it is null until then.
     */
    public MultiPurposeDelegate wallet;
    /**
     * Latest composer text from action 0; it is reset to null after each non-blank send attempt.
     */
    public String pendingText;
    /**
     * Largest resolveId(1) value among the loaded messages, starting at 0; updateState stores it
     * as the conversation's read timestamp.
     */
    public long lastSeenTime;
    public final EntityId conversationId;
    public final EntityId userId;

    public ChatPresenter(TypedHolder tagStorage, EntityId conversationId, EntityId userId) {
        super(tagStorage);
        this.conversationId = conversationId;
        this.userId = userId;
        this.eventFactory = new EnumPairFactory(18);
        // Sets the chat recipient type to DRIVER as soon as the presenter is built.
        emitEventWithData(MessagesAction.SET_RECIPIENT_TYPE, UserRole.DRIVER);
    }

    /**
     * Subscribe to the Messages related with chat for any message updates for conversationId.
     **/
    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        HashMap messageSubjects = ((ChatRepository) ((SubscriptionHolder) wallet.primary).publisher.get()).messageSubjects;
        // computeIfAbsent creates the conversation's subject on first use, so later lookups for
        // the same conversationId reuse the same subject.
        da0.o_2 subject = (da0.o_2) messageSubjects.computeIfAbsent(conversationId, new ChatMapper(2));
        // Mode 0 of StateUpdateConsumer is the per-item handler for subject updates; the error and
        // completion slots get the shared j90.f_2 handlers.
        StateUpdateConsumer onNext = new StateUpdateConsumer(this, 0);
        yf.f_2 onError = j90.f_2.d;
        j90.c_2 onComplete = j90.f_2.c;
        f90.c_2 dispatcher = xa.g_2.p(new r90.x_2(subject, onNext, onError, onComplete)).F();
        // The subscription is handed to disposables together with the presenter's other handles.
        disposables.d(new f90.c_2[]{dispatcher});
        // A conversation with no stored messages yields an empty set instead of null, so the loop
        // below simply does nothing.
        Collection messages = (Collection) ((ChatRepository) ((SubscriptionHolder) wallet.primary).publisher.get())
                .messagesByOrder
                .getOrDefault(conversationId, Collections.EMPTY_SET);
        this.messages.addAll(messages);
        for (PaymentOption message : (Collection<PaymentOption>) messages) {
            // Math.max only raises the value. For example, messages with 100 and 250 and a start
            // of 0 give 250.
            lastSeenTime = Math.max(lastSeenTime, message.resolveId(1).longValue());
        }
        updateState();
    }

    public final void updateState() {
        ViewPropertyMapper messageMapper = new ViewPropertyMapper(24);
        // Each message is mapped through ViewPropertyMapper(24) into the list sent with
        // SHOW_MESSAGES.
        ArrayList sMessages = CollectionUtils.mapToList(messages, messageMapper);
        this.emitEventWithData(MessagesAction.SHOW_MESSAGES, sMessages);
        MultiPurposeDelegate state = wallet;
        long lastSeenTime = this.lastSeenTime;
        EntityId conversationId = this.conversationId;
        ChatRepository chatRepository = (ChatRepository) ((SubscriptionHolder) state.primary).publisher.get();
        // The read timestamp for this conversation is overwritten with lastSeenTime, and listeners
        // keyed by conversationId are then notified.
        ReviewRequestHelper readTimestamps = chatRepository.readTimestamps;
        ((Map) readTimestamps.data).put(
                conversationId,
                lastSeenTime);
        readTimestamps.notifyChanged(conversationId);
        // The unread flag is true only if a last timestamp exists and is strictly newer than
        // lastSeenTime. For example, 300 against 250 gives true, 250 against 250 gives false, and
        // no entry gives false.
        Long timestamp = (Long) chatRepository.lastTimestamps.get(conversationId);
        ((da0.o_2) chatRepository.readSubjects
                .computeIfAbsent(conversationId, new ChatMapper(0)))
                .onNext(timestamp != null && timestamp > lastSeenTime);

    }

    @Override
    public final void handleEvent(EnumAndPayload event) {
        NotificationEvent chatEvent = (NotificationEvent) event;
        int ordinal = ((MessageComposerEvent) chatEvent.action).ordinal();
        switch (ordinal) {
            case 0: {
                Object newValue = chatEvent.payload;
                // A null payload clears pendingText, which later blocks sending.
                pendingText = newValue != null ? newValue.toString() : null;
                return;
            }
            case 1: {
                // Action 1 only logs the validation error; no state changes.
                EventBase.logEvent("Chat_MessageValidationError");
                return;
            }
            case 2: {
                String newText = pendingText;
                // Null, empty or whitespace-only text sends nothing and also leaves pendingText as
                // it is.
                if (newText != null && CollectionUtils.isNotEmpty(newText.trim())) {
                    // The input is cleared before the limit check, so a message refused by the
                    // limit also disappears from the input.
                    emitEvent(MessagesAction.CLEAR_INPUT);
                    // First limit check, against the presenter's own set; reaching 300 shows the
                    // limit error and makes no request.
                    if (messages.size() < 300) {
                        MultiPurposeDelegate multiDelegate = wallet;
                        String text = pendingText;
                        SubscriptionHolder sendMessageState = (SubscriptionHolder) multiDelegate.primary;
                        HashMap messagesByOrder = ((ChatRepository) sendMessageState.publisher.get()).messagesByOrder;
                        e90.a_2 messageSent;
                        Collection messages = (Collection) messagesByOrder.getOrDefault(this.conversationId, Collections.EMPTY_SET);
                        // Second check, against the repository's stored collection for this
                        // conversation; failing it produces an error result instead of a request.
                        if (messages.size() < 300) {
                            // Built with the wallet clock's current milliseconds, the text, the
                            // conversation, the user and the constant 3.
                            PaymentOption newMessage = new PaymentOption(
                                    Long.valueOf(((Clock) multiDelegate.clock).currentTimeMillis()),
                                    text,
                                    this.conversationId,
                                    this.userId,
                                    3);
                            // The message is stored under its resolveId(2) key, listeners are
                            // notified and onMessageReceived runs, all before the network call, so
                            // the view can show it while the request is in flight.
                            ChatRepository chatRepository = (ChatRepository) sendMessageState.publisher.get();
                            ReviewRequestHelper messageStore = chatRepository.messageStore;
                            ((Map) ((Map) messageStore.data).computeIfAbsent(this.conversationId, new MapFactory(29)))
                                    .put(newMessage.resolveId(2), newMessage);
                            messageStore.notifyChanged(this.conversationId);
                            chatRepository.onMessageReceived(newMessage);
                            sendMessageState.dirty = true;
                            ChatApiClient apiClient = sendMessageState.api;
                            SendOrderChatMessageRequest request = new SendOrderChatMessageRequest();
                            request.orderId = this.conversationId;
                            request.recipientId = this.userId;
                            request.text = text;
                            // The API response passes through ResponseMapper(7), ClearTask(6) and
                            // then ResponseConsumer modes 0 and 1, each bound to newMessage.
                            e90.t_2 response = ((EventBus) apiClient.client).service.sendOrderChatMessage(request);
                            e90.t_2 mapped = xa.g_2.q(new s90.i_2(response, new ResponseMapper(7), 1));
                            e90.t_2 cleared = xa.g_2.q(new p90.h0_2(mapped, new ClearTask(sendMessageState, 6), 3));
                            e90.t_2 stored = xa.g_2.q(new s90.e_2(cleared, new ResponseConsumer(multiDelegate, newMessage, 0), 3));
                            messageSent = xa.g_2.q(new s90.e_2(stored, new ResponseConsumer(multiDelegate, newMessage, 1), 1)).e();
                        } else {
                            // This exception becomes messageSent's error, so it flows to the same
                            // failure handler as a failed request.
                            Exception exception =
                                    new Exception("Chat exceed maximum length. No way to send new message");
                            messageSent = xa.g_2.n(new n90.g_2(exception, 1));
                        }
                        // Mode 1 of StateUpdateConsumer sits in the subscribe slot of n90.r_2, and
                        // DispatchRunnable(this, 16) is attached after it through n90.j_2.
                        StateUpdateConsumer onSubscribe = new StateUpdateConsumer(this, 1);
                        yf.f_2 onError = j90.f_2.d;
                        j90.c_2 emptyAction = j90.f_2.c;
                        e90.a_2 withProgress = xa.g_2.n(
                                new n90.r_2(messageSent, onSubscribe, onError, emptyAction, emptyAction, emptyAction));
                        e90.a_2 withFinally = xa.g_2.n(new n90.j_2(withProgress, new DispatchRunnable(this, 16), 1));
                        ChatAnalyticsRunnable onComplete = new ChatAnalyticsRunnable(1);
                        ErrorLogConsumer onFailure = new ErrorLogConsumer(this.logger, 0);
                        // Failures go to ErrorLogConsumer with the presenter's logger, and
                        // completion goes to ChatAnalyticsRunnable(1); the subscriber is then
                        // handed to disposables.
                        m90.f_2 subs = new m90.f_2(0, onFailure, onComplete);
                        withFinally.l(subs);
                        disposables.d(new f90.c_2[]{subs});
                    } else {
                        emitEvent(MessagesAction.SHOW_MAX_MESSAGES_LIMIT_ERROR);
                        EventBase.logEvent("Chat_LimitReached");
                    }
                    // Reached after both the send path and the limit path, so the next send needs
                    // fresh text from action 0.
                    pendingText = null;
                }
                return;
            }
            case 3: {
                finish2();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final BaseClient createViewModel() {
        // canSend and sending are set right after construction, before the view components are
        // bound.
        ChatSendViewModel chatComponentViewModel = new ChatSendViewModel(this.createActionProcessor());
        chatComponentViewModel.canSend = true;
        chatComponentViewModel.sending = true;
        RideViewModel rideViewModel = chatComponentViewModel.environment;
        StringTable stringRepository = rideViewModel.getPaymentRepository();
        AbstractBinder binder = chatComponentViewModel.delegate;
        ChatComponentState chatComponent = (ChatComponentState) binder;
        chatComponent.toolbar.bind(chatComponentViewModel.icons.getIcon("ARROW_LEFT"));
        chatComponent.toolbar.setText(stringRepository.chatTitle());
        ((DefaultBinder) chatComponent.inputPanel).setVisible(false);
        // Because canSend was set true just above, the recipient picker receives chatRecipientText
        // before it is refreshed.
        chatComponent.attachmentSelector.setListener(new ChatSendHandler(chatComponentViewModel));
        ((ChatComponentState) binder)
                .recipientPicker
                .setOptionalText(chatComponentViewModel.canSend ? rideViewModel.getPaymentRepository().chatRecipientText() : null);
        chatComponent.recipientPicker.refresh();
        chatComponent.messageSender.setText(stringRepository.chatInputHint());
        return chatComponentViewModel;
    }

    @Override
    public final String getTag() {
        return "Chat";
    }

    @Override
    public final void initialize() {
        // Loads the session state and creates the user session stored in wallet; every repository
        // access in this class goes through that wallet.
        SessionComponent sessionComponent = this.session.graph.sessionComponent;
        AppComponent appComponent = sessionComponent.appComponent;
        SessionState value = appComponent.getSessionState();
        jd.a_2.l(value);
        this.sessionState = value;
        this.wallet = sessionComponent.createUserSession();
        jd.a_2.l(appComponent.getMessagingDependency());
    }
}
