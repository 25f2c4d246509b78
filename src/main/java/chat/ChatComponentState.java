/*
 * Holds the three chat widgets of the composer screen. The constructor leaves them null, so
 * ChatSendViewModel.createComponent must assign them before createEvents or process reads them.
 */
package chat;

import app.ui.list.DefaultBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.TextBinder;

import session.BaseWorker;

public final class ChatComponentState extends BaseWorker {
    public ListController attachmentSelector;
    public DefaultBinder messageSender;
    public TextBinder recipientPicker;

    public ChatComponentState(Registrar registrar, int signature) {
        super(registrar, signature);
    }
}
