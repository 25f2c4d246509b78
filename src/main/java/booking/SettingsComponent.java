package booking;

import app.ui.list.BaseBinder;
import app.ui.list.CounterBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;
import app.ui.list.TextBinder;
import session.BaseSession;

import java.util.function.Function;

/**
 * The view model of the booking settings sheet: close and back, book now and book, the pickup
 * time picker and the note and details texts. Every field starts null; the checkout feature fills
 * them in createDelegate and reads them as events arrive.
 */
public final class SettingsComponent extends BaseSession {
    public DefaultBinder closeButton;
    public SwitchBinder backButton;
    public BaseBinder bookNowButton;
    public DefaultBinder bookButton;
    public CounterBinder timePicker;
    public TextBinder note;
    public TextBinder details;

    public SettingsComponent(Registrar registrar) {
        super(registrar);
    }

    /** A button of the sheet on the view the mapper finds, registered with this component. */
    public final BaseBinder createButton(Function mapper) {
        return new DefaultBinder(this, mapper);
    }
}
