/*
 * Groups the binders and list controller of one trip request form on top of BaseWorker; the
 * constructor only hands registrar and attrId to the superclass, so every field stays null until
 * other code assigns it.
 */
package app.form;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;
import app.ui.list.TextBinder;

import session.BaseWorker;

public final class TripRequestHolder extends BaseWorker {

    /**
     * These four queue binders are the ones QueueClearTask clears by index 0 to 3.
     */
    public TextBinder receiverQueue;
    public TextBinder senderQueue;
    public TextBinder retryQueue;
    public TextBinder cancelQueue;
    public SwitchBinder timer2;
    public FlagTextBinder mainStatus;
    public DefaultBinder primaryChannel;
    public DefaultBinder secondaryChannel;
    public FlagTextBinder secondaryStatus;
    public ListController locationSource;

    public TripRequestHolder(Registrar registrar, int attrId) {
        super(registrar, attrId);
    }
}
