/*
 * Holds the binder slots for the place screen: titles and labels for the any, home, work and place
 * entries, two panels, rows, items and a place choice binder. The constructor only hands the
 * registrar to BaseSession, so every field is null right after construction.
 */
package app.places2;

import app.ui.list.BaseBinder;
import app.ui.list.ChoiceBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.GlideImageBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinderVariant;

import session.BaseSession;

public final class PlaceScreenModel extends BaseSession {
    public FlagTextBinder anyTitle;
    public FlagTextBinder homeTitle;
    public FlagTextBinder workTitle;
    public FlagTextBinder placeTitle;
    public SwitchBinderVariant placeInfoPanel;
    public SwitchBinderVariant placeListPanel;
    public BaseBinder homeItem;
    public BaseBinder workItem;
    public ListController homeRow;
    public BaseBinder pickupItem;
    public BaseBinder dropoffItem;
    public GlideImageBinder placeRow;
    public ListController workRow;
    public ChoiceBinder selectedPlace;
    public BaseBinder placeItem;
    public DefaultBinder anyLabel;
    public DefaultBinder homeLabel;
    public DefaultBinder workLabel;
    public DefaultBinder placeLabel;
    public FlagTextBinder addPlaceTitle;

    public PlaceScreenModel(Registrar registrar) {
        super(registrar);
    }
}
