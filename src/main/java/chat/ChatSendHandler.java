/*
 * One handler object that ChatSendViewModel plugs into several stream stages, each through a
 * different interface method, all sharing one view model. The Optional mapper and the two-argument
 * combiner set the recipient picker's hint and error. The predicate reads the sending flag and the
 * consumer resets it, while bind fills a message row from a MessageRecipientItem.
 */
package chat;

import app.core.DispatchConsumer;
import app.core2.CollectionUtils;
import app.presentation.ChatMessageViewHolder;
import app.ride.detail.ViewModelGetter;
import app.ui.binding.TextBinding;

import functions.BooleanBinaryOperator;
import functions.Consumer2;
import functions.ValueMapper;
import functions.Predicate2;

import java.util.Optional;

import items.ItemBinder;
import items.ItemContract;

public final class ChatSendHandler implements ItemBinder, ValueMapper, Predicate2, Consumer2, BooleanBinaryOperator {
    public final ChatSendViewModel viewModel;

    public ChatSendHandler(ChatSendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        // The value is ignored; every call clears sending.
        Boolean sending = (Boolean) obj;
        this.viewModel.sending = false;
    }

    @Override
    public Object apply(Object obj) {
        Optional input = (Optional) obj;
        // An empty input, or a mapping that yields FALSE, gives false. Only a true result
        // dispatches the input to the view model.
        Boolean z = (Boolean) input.map(new ViewModelGetter(18)).orElse(Boolean.FALSE);
        if (z) {
            input.ifPresent(new DispatchConsumer(this.viewModel, 23));
        }
        ChatComponentState component = (ChatComponentState) this.viewModel.component;
        // When true, the hint comes from the payment repository; when false, null clears it.
        component.recipientPicker.setHint(z ? this.viewModel.rideViewModel.getPaymentRepository().recipientHint() : null);
        return z;
    }

    @Override
    public void bind(Object obj, ItemContract contract) {
        MessageRecipientItem message = (MessageRecipientItem) obj;
        ChatMessageViewHolder view = (ChatMessageViewHolder) ((BaseCardInfo) contract);
        TextBinding textBinding = view.messageText;
        String str = message.name;
        textBinding.showText(str);
        // The timestamp is boxed and formatted by the profile store's time formatter.
        String formatTime = this.viewModel.rideViewModel.getProfileStore().time.format(Long.valueOf(message.timestamp));
        TextBinding textBinding2 = view.messageTime;
        textBinding2.showText(formatTime);
    }

    @Override
    public boolean test(Object obj) {
        Boolean badTemplate = (Boolean) obj;
        ChatSendViewModel chatSendViewModel = this.viewModel;
        // Passes only when both the incoming value and the view model's sending flag are true.
        return badTemplate && chatSendViewModel.sending;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Optional<String> input = (Optional) obj;
        Boolean sending = (Boolean) obj2;
        ChatSendViewModel chatSendViewModel = this.viewModel;
        // canSend is true only when isBlank accepts the text and sending is false. When canSend is
        // true the picker shows the repository's message error; otherwise null clears it. The
        // input is returned unchanged.
        boolean canSend = CollectionUtils.isBlank(input.orElse(null)) && !sending;
        chatSendViewModel.canSend = canSend;
        ChatSendViewModel chatSendViewModel2 = this.viewModel;
        ChatComponentState component = (ChatComponentState) chatSendViewModel2.component;
        component.recipientPicker.setError(canSend ? chatSendViewModel2.rideViewModel.getPaymentRepository().messageError() : null);
        return input;
    }
}
