package booking;

import app.ui.list.Registrar;
import session.BaseSession;
import widgets.ActionButtonModel;
import widgets.ButtonModel;
import widgets.CardModel;
import widgets.ContainerModel;
import widgets.IconModel;
import widgets.StateModel;
import widgets.TextModel;

/**
 * The view model of the booking screen (TicketScreenController with any variant but 0): its close
 * icon, the service availability card, the place title and subtitle, the ETA badge (state, value
 * and unit), the pickup details, order and cancel buttons, the options and drag panels, the driver
 * link text and an extra text. Every field starts null; TicketScreenController.createModel fills
 * them and the controller reads them as updates arrive. The close control is an icon whose clicks
 * are bound like a button's; the order button also shows a loading flag and a price subtitle.
 */
public final class BookingModel extends BaseSession {
    public IconModel closeButton;
    public CardModel serviceCard;
    public TextModel placeTitle;
    public TextModel placeSubtitle;
    public StateModel etaState;
    public TextModel etaValue;
    public TextModel etaUnit;
    public ButtonModel pickupDetailsButton;
    public ContainerModel optionsPanel;
    public ActionButtonModel orderButton;
    public TextModel driverLinkText;
    public ContainerModel dragPanel;
    public TextModel extraText;
    public ButtonModel cancelButton;

    public BookingModel(Registrar registrar) {
        super(registrar);
    }
}
