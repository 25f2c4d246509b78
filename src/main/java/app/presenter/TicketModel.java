package app.presenter;

import app.ui.list.Registrar;
import session.BaseSession;
import widgets.ButtonModel;
import widgets.ContainerModel;
import widgets.TextModel;

/**
 * The view model of a pre-order ticket screen: its close, done and add-to-calendar buttons, the
 * header, the pickup date and time, the note, the pickup and drop-off texts (the drop-off in a row
 * that is hidden when the order has none) and the footer. Every field starts null;
 * TicketScreenController.createModel fills them and the controller reads them as updates arrive.
 */
public final class TicketModel extends BaseSession {
    public ButtonModel closeButton;
    public TextModel headerText;
    public TextModel dateText;
    public TextModel timeText;
    public TextModel noteText;
    public TextModel pickupText;
    public ContainerModel dropoffRow;
    public TextModel dropoffText;
    public TextModel footerText;
    public ButtonModel doneButton;
    public ButtonModel calendarButton;

    public TicketModel(Registrar registrar) {
        super(registrar);
    }
}
