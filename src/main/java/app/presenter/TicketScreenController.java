/*
 * Drives two screens from one controller, chosen by the variant given at construction: 0 builds
 * the ticket screen and any other value builds the booking screen. createModel creates the widget
 * models, createBindings wires their clicks to actions, and onUpdate pushes state updates into
 * those same widgets. All three cast this.model to the variant's model class, so they must agree
 * on the variant. Ticket updates fill date, time, pickup note and places. Booking updates set
 * place texts, the service card, ETA, price, drag mode, the progress overlay and dialogs, with
 * updateEta turning an ETA in milliseconds into a minute count and unit.
 */
package app.presenter;

import actions.BookingAction;
import actions.TicketAction;

import bindings.BindingBuilder;

import core.Dependencies;

import domain.BookingError;
import domain.InfoEntry;

import eta.EtaDisplay;

import formatting.PlaceTexts;

import java.util.List;

import lifecycle.Binding;

import reactive.EventSource;

import slots.OverlaySlot;
import slots.TextSlot;

import state.BookingUpdate;
import state.PreorderInfo;
import state.PriceInfo;
import state.TicketUpdate;
import state.TicketUpdateType;

import trip.Address;
import app.payment6.Money;
import trip.Stop;

import widgets.ButtonModel;
import widgets.CardModel;
import widgets.ContainerModel;
import widgets.StateModel;
import widgets.TextModel;

public final class TicketScreenController extends controller.ScreenController
{
    /**
     * Public and never assigned in this class, yet onUpdate dereferences it for the pickup,
     * dropoff and place texts in both variants, so it must be set before the first update arrives.
     */
    public placeformat.PlaceFormatter placeFormatter;
    /**
     * Selects the screen: 0 for the ticket model, bindings and updates, and any other value for
     * the booking ones. Every method switches on it, and it is final, so one controller serves one
     * screen for its whole life.
     */
    public final int variant;

    public TicketScreenController(Dependencies dependencies, int variant) {
        // Assigned ahead of super(...) so the value is already in place if the superclass
        // constructor calls createModel or createBindings, which both switch on it.
        this.variant = variant;
        super(dependencies);
    }

    /**
     * Wires clicks on the model built by createModel to actions and returns the finished binding.
     * It casts this.model to the variant's model class and reads its button fields, so createModel
     * must already have run and filled those fields.
     */
    @Override
    public final Binding createBindings()
    {
        switch (this.variant) {
            case 0: {
                BindingBuilder builder = new BindingBuilder(this, new TicketEventMapper(0));
                TicketModel screen = (TicketModel) this.model;
                ButtonModel closeButton = screen.closeButton;
                // Close and done both send EXIT, so the two buttons behave the same.
                TicketAction exit = TicketAction.EXIT;
                builder.bindClick(closeButton, exit);
                builder.bindClick(screen.doneButton, exit);
                EventSource calendarClicks = screen.calendarButton.clicks;
                // Unlike the plain bindClick calls, the calendar clicks go through bindMapped,
                // which pairs ADD_TO_CALENDAR with a callback on this controller.
                ticketparts.ControllerCallback calendarCallback = new ticketparts.ControllerCallback(this, 1);
                builder.bindMapped(calendarClicks, TicketAction.ADD_TO_CALENDAR, calendarCallback);
                return builder.build();
            }
            default: {
                BindingBuilder builder = new BindingBuilder(this, new mapping.EventMapper(13));
                booking.BookingModel screen = (booking.BookingModel) this.model;
                // Each of the four booking buttons maps to its own BookingAction; the ETA, place
                // and service card widgets get no click binding.
                builder.bindClick(screen.closeButton, BookingAction.EXIT);
                builder.bindClick(screen.pickupDetailsButton, BookingAction.SHOW_PICKUP_DETAILS);
                builder.bindClick(screen.orderButton, BookingAction.ORDER);
                builder.bindClick(screen.cancelButton, BookingAction.CANCEL);
                // Dialogs that onUpdate shows go through screen.dialogs. Adding its results source
                // here puts their outcomes on the same binding as the button clicks.
                builder.add(screen.dialogs.results);
                return builder.build();
            }
        }
    }

    /**
     * Creates a fresh model and sets every widget field that createBindings and onUpdate later
     * read. A field left unset stays null and fails on first use. Each widget gets the screen as
     * owner plus its own part spec.
     */
    @Override
    public final app.presenter.ScreenModel createModel()
    {
        switch (this.variant) {
            case 0: {
                // Besides its texts, the ticket layout has three buttons (close, done, calendar)
                // and the dropoff row container, which onUpdate hides when there is no dropoff.
                TicketModel screen = new TicketModel(this);
                ticketparts.TicketPartSpec closeSpec = new ticketparts.TicketPartSpec(3);
                screen.closeButton = new ButtonModel(screen, closeSpec);
                ticketparts.TicketPartSpec headerSpec = new ticketparts.TicketPartSpec(6);
                screen.headerText = new TextModel(screen, headerSpec);
                ticketparts.TicketPartSpec dateSpec = new ticketparts.TicketPartSpec(7);
                screen.dateText = new TextModel(screen, dateSpec);
                ticketparts.TicketPartSpec timeSpec = new ticketparts.TicketPartSpec(8);
                screen.timeText = new TextModel(screen, timeSpec);
                ticketparts.TicketPartSpec noteSpec = new ticketparts.TicketPartSpec(9);
                screen.noteText = new TextModel(screen, noteSpec);
                ticketparts.TicketPartSpec pickupSpec = new ticketparts.TicketPartSpec(10);
                screen.pickupText = new TextModel(screen, pickupSpec);
                ticketparts.TicketPartSpec dropoffRowSpec = new ticketparts.TicketPartSpec(11);
                screen.dropoffRow = new ContainerModel(screen, dropoffRowSpec);
                ticketparts.TicketPartSpec dropoffSpec = new ticketparts.TicketPartSpec(12);
                screen.dropoffText = new TextModel(screen, dropoffSpec);
                ticketparts.TicketPartSpec footerSpec = new ticketparts.TicketPartSpec(13);
                screen.footerText = new TextModel(screen, footerSpec);
                ticketparts.TicketPartSpec doneSpec = new ticketparts.TicketPartSpec(4);
                screen.doneButton = new ButtonModel(screen, doneSpec);
                ticketparts.TicketPartSpec calendarSpec = new ticketparts.TicketPartSpec(5);
                screen.calendarButton = new ButtonModel(screen, calendarSpec);
                return screen;
            }
            default: {
                // The booking model groups the place texts, the service card, the ETA state with
                // its value and unit, the order button, and the panels that drag mode toggles.
                booking.BookingModel screen = new booking.BookingModel(this);
                bookingparts.BookingPartSpec closeSpec = new bookingparts.BookingPartSpec(9);
                screen.closeButton = new widgets.IconModel(screen, closeSpec, 0);
                bookingparts.BookingPartSpec serviceCardSpec = new bookingparts.BookingPartSpec(18);
                screen.serviceCard = new CardModel(screen, serviceCardSpec, 1);
                bookingparts.BookingPartSpec placeTitleSpec = new bookingparts.BookingPartSpec(19);
                screen.placeTitle = new TextModel(screen, placeTitleSpec);
                bookingparts.BookingPartSpec placeSubtitleSpec = new bookingparts.BookingPartSpec(20);
                screen.placeSubtitle = new TextModel(screen, placeSubtitleSpec);
                bookingparts.BookingPartSpec etaStateSpec = new bookingparts.BookingPartSpec(21);
                screen.etaState = new StateModel(screen, etaStateSpec);
                bookingparts.BookingPartSpec etaValueSpec = new bookingparts.BookingPartSpec(22);
                screen.etaValue = new TextModel(screen, etaValueSpec);
                bookingparts.BookingPartSpec etaUnitSpec = new bookingparts.BookingPartSpec(10);
                screen.etaUnit = new TextModel(screen, etaUnitSpec);
                bookingparts.BookingPartSpec pickupDetailsSpec = new bookingparts.BookingPartSpec(11);
                screen.pickupDetailsButton = new ButtonModel(screen, pickupDetailsSpec);
                bookingparts.BookingPartSpec optionsSpec = new bookingparts.BookingPartSpec(12);
                screen.optionsPanel = new ContainerModel(screen, optionsSpec);
                bookingparts.BookingPartSpec orderSpec = new bookingparts.BookingPartSpec(13);
                // The order button is an ActionButtonModel: onUpdate sets its loading flag, its
                // subtitle (the price label) and its visibility during drag mode.
                screen.orderButton = new widgets.ActionButtonModel(screen, orderSpec);
                bookingparts.BookingPartSpec driverLinkSpec = new bookingparts.BookingPartSpec(14);
                screen.driverLinkText = new TextModel(screen, driverLinkSpec);
                bookingparts.BookingPartSpec dragPanelSpec = new bookingparts.BookingPartSpec(15);
                screen.dragPanel = new ContainerModel(screen, dragPanelSpec);
                bookingparts.BookingPartSpec extraTextSpec = new bookingparts.BookingPartSpec(16);
                screen.extraText = new TextModel(screen, extraTextSpec);
                bookingparts.BookingPartSpec cancelSpec = new bookingparts.BookingPartSpec(17);
                screen.cancelButton = new ButtonModel(screen, cancelSpec);
                return screen;
            }
        }
    }

    /**
     * Applies one state update to the current model. The update is cast to TicketUpdate or
     * BookingUpdate by variant, so the caller must send the type that matches this controller's
     * variant.
     */
    @Override
    public final void onUpdate(core.Update update) {
        switch (this.variant) {
            case 0: {
                core.TypedUpdate typed = (TicketUpdate) update;
                // Only SHOW_PREORDER_INFO changes the ticket view; any other type returns without
                // touching the model.
                if (typed.type == TicketUpdateType.SHOW_PREORDER_INFO) {
                    PreorderInfo info = (PreorderInfo) typed.payload;
                    TicketModel screen = (TicketModel) this.model;
                    slots.ValueSlot dateText = screen.dateText;
                    TextModel noteText = screen.noteText;
                    app.image.TypedHolder screenContext = context;
                    app.format.DateFormats dayFormats = screenContext.dateFormats();
                    long time = info.time;
                    Stop dropoff = info.dropoff;
                    Stop pickup = info.pickup;
                    boolean noteHidden = info.noteHidden;
                    // Date and time both come from info.time, formatted once with the day format
                    // and once with the time format of the context's date formats.
                    dateText.setValue(dayFormats.dayFormat.format(Long.valueOf(time)));
                    slots.ValueSlot timeText = screen.timeText;
                    app.format.DateFormats timeFormats = screenContext.dateFormats();
                    long timeAgain = info.time;
                    timeText.setValue(timeFormats.timeFormat.format(Long.valueOf(timeAgain)));
                    // Visibility is set first. When the note is hidden, its text is left as it was
                    // and is not cleared.
                    noteText.setVisible(!noteHidden);
                    if (!noteHidden) {
                        // pickup is dereferenced here, so it must be non-null whenever the note is
                        // shown. A pickup without an address yields no note.
                        Address address = pickup.address;
                        // first non-null hint of the pickup address
                        String note;
                        if (address != null) {
                            note = address.note;
                            if (note == null) {
                                note = address.entrance;
                                if (note == null) {
                                    note = address.landmark;
                                    if (note == null) {
                                        note = address.remark;
                                    }
                                }
                            }
                        } else {
                            note = null;
                        }
                        // If every hint is null, setValue is skipped and the visible note keeps
                        // whatever text it had before.
                        if (note != null) {
                            noteText.setValue(note);
                        }
                    }
                    // The pickup text is refreshed on every preorder update, whether or not the
                    // note is shown.
                    screen.pickupText.setValue(this.placeFormatter.describe(pickup).text());
                    // A null dropoff hides its row and leaves dropoffText unchanged. Otherwise the
                    // row is shown and its text is refreshed from the formatter.
                    boolean hasDropoff = dropoff != null;
                    screen.dropoffRow.setVisible(hasDropoff);
                    if (hasDropoff) {
                        screen.dropoffText.setValue(this.placeFormatter.describe(dropoff).text());
                    }
                }
                return;
            }
            default: {
                // Booking updates dispatch on the ordinal of BookingUpdateType. Ordinals 0 to 16
                // are handled below, and any other ordinal is only logged.
                core.TypedUpdate typed = (BookingUpdate) update;
                Enum type = typed.type;
                Object payload = typed.payload;
                int ordinal = ((state.BookingUpdateType) type).ordinal();
                remote.RemoteStrings remoteTexts = remoteStrings;
                button.ButtonStyle secondary = button.ButtonStyle.SECONDARY;
                // label starts null and is shared by all cases. Only the place and price cases
                // assign it, so the driver link case always sees it as null.
                String label = null;
                app.image.TypedHolder screenContext = context;
                app.presenter.ScreenModel screenModel = this.model;
                switch (ordinal) {
                    // A null place sets both title and subtitle to null. Each text is shown only
                    // when TextChecks.hasText accepts it, so a missing place hides both.
                    case 0: {
                        location.Place place = (location.Place) payload;
                        String subtitle;
                        if (place != null) {
                            PlaceTexts placeTexts = this.placeFormatter.format(place);
                            label = placeTexts.title;
                            subtitle = placeTexts.subtitle;
                        } else {
                            subtitle = null;
                        }
                        booking.BookingModel bookingModel = (booking.BookingModel) screenModel;
                        slots.ValueSlot placeTitle = bookingModel.placeTitle;
                        TextModel placeSubtitle = bookingModel.placeSubtitle;
                        placeTitle.setValue(label);
                        bookingModel.placeTitle.setVisible(text.TextChecks.hasText(label));
                        placeSubtitle.setValue(subtitle);
                        placeSubtitle.setVisible(text.TextChecks.hasText(subtitle));
                        break;
                    }
                    case 1: {
                        availability.ServiceAvailability serviceState = (availability.ServiceAvailability) payload;
                        CardModel serviceCard = ((booking.BookingModel) screenModel).serviceCard;
                        // The card is shown for every availability except UNKNOWN and AVAILABLE;
                        // its contents are chosen separately by ordinal below.
                        serviceCard.setVisible(serviceState != availability.ServiceAvailability.UNKNOWN && serviceState != availability.ServiceAvailability.AVAILABLE);
                        int stateOrdinal = serviceState.ordinal();
                        // Ordinals 1 and 3 fill the icon, title and message with their remote icon
                        // and strings. Ordinals 0 and 2 fall through to the clearing steps below.
                        // Any other ordinal leaves the card contents as they were.
                        if (stateOrdinal != 0) {
                            if (stateOrdinal == 1) {
                                ((widgets.IconModel) serviceCard.icon).setValue(remoteTexts.get("MAP_CARD_NO_SERVICE"));
                                ((TextSlot) serviceCard.titleView).setValue(strings().noServiceTitle());
                                ((TextSlot) serviceCard.messageView).setValue(strings().noServiceMessage());
                                break;
                            }
                            if (stateOrdinal != 2) {
                                if (stateOrdinal != 3) {
                                    break;
                                }
                                ((widgets.IconModel) serviceCard.icon).setValue(remoteTexts.get("MAP_CARD_THIRD_PARTY"));
                                ((TextSlot) serviceCard.titleView).setValue(strings().thirdPartyTitle());
                                ((TextSlot) serviceCard.messageView).setValue(strings().thirdPartyMessage());
                                break;
                            }
                        }
                        ((widgets.IconModel) serviceCard.icon).setValue(null);
                        ((TextSlot) serviceCard.titleView).setValue(null);
                        ((TextSlot) serviceCard.messageView).setValue(null);
                        break;
                    }
                    case 2:
                        // The payload is unboxed, so it must be a non-null Boolean. True shows a
                        // progress overlay built from the common strings; false hides the overlay.
                        if ((Boolean) payload) {
                            OverlaySlot overlaySlot = ((booking.BookingModel) screenModel).overlay;
                            common.CommonStrings commonStrings = screenContext.commonStrings();
                            overlaySlot.show(new overlay.ProgressOverlay(commonStrings, 1), null);
                            break;
                        }
                        ((booking.BookingModel) screenModel).overlay.hide();
                        break;
                    case 3: {
                        state.EtaInfo etaInfo = (state.EtaInfo) payload;
                        // Status 0 shows EMPTY and status 1 shows PROGRESS, and both clear the
                        // minutes. Status 2 shows TIME and fills the minutes from etaMillis.
                        // Status 3 switches to DRAGGING without touching the minutes shown. Any
                        // other status changes nothing.
                        int status = util.Helpers.ordinal(etaInfo.status);
                        if (status != 0) {
                            if (status != 1) {
                                if (status != 2) {
                                    if (status != 3) {
                                        break;
                                    }
                                    ((booking.BookingModel) screenModel).etaState.setValue(EtaDisplay.DRAGGING);
                                    break;
                                }
                                ((booking.BookingModel) screenModel).etaState.setValue(EtaDisplay.TIME);
                                updateEta(etaInfo.etaMillis);
                                break;
                            }
                            ((booking.BookingModel) screenModel).etaState.setValue(EtaDisplay.PROGRESS);
                            updateEta(null);
                            break;
                        }
                        ((booking.BookingModel) screenModel).etaState.setValue(EtaDisplay.EMPTY);
                        updateEta(null);
                        break;
                    }
                    case 4: {
                        ContainerModel orderButton = ((booking.BookingModel) screenModel).orderButton;
                        Boolean loading = (Boolean) payload;
                        // The payload goes to the order button's loading flag as a Boolean object,
                        // without being unboxed here.
                        orderButton.loading.set(loading);
                        break;
                    }
                    case 5: {
                        widgets.ActionButtonModel orderButton = ((booking.BookingModel) screenModel).orderButton;
                        PriceInfo price = (PriceInfo) payload;
                        // A null price leaves label null, which clears the subtitle. Kind 0 gives
                        // the "from" text, but only when amount is non-null. Kind 1 puts "~ "
                        // before the approximate amount. Kind 2 uses the exact amount. Any other
                        // kind also clears it.
                        if (price != null) {
                            Money amount = price.amount;
                            int kind = price.kind.ordinal();
                            if (kind != 0) {
                                if (kind != 1) {
                                    if (kind == 2) {
                                        label = screenContext.priceFormatter().format(amount);
                                    }
                                } else {
                                    label = util.FormatUtil.concat("~ ", screenContext.priceFormatter().formatApproximate(amount));
                                }
                            } else {
                                text.ScreenStrings screenStrings = strings();
                                format.PriceFormatter priceFormatter = screenContext.priceFormatter();
                                if (amount != null) {
                                    label = screenStrings.priceFrom(priceFormatter.format(amount));
                                }
                            }
                        }
                        orderButton.setSubtitle(label);
                        break;
                    }
                    case 6: {
                        // While moving is true, the close, order and pickup details buttons are
                        // hidden and the drag panel is active; false reverses all four. The
                        // unboxing means the payload must be non-null.
                        Boolean moving = (Boolean) payload;
                        boolean booleanValue = moving;
                        booking.BookingModel bookingModel = (booking.BookingModel) screenModel;
                        ContainerModel closeButton = bookingModel.closeButton;
                        boolean visible = !booleanValue;
                        closeButton.setVisible(visible);
                        bookingModel.dragPanel.active.set(moving);
                        bookingModel.orderButton.setVisible(visible);
                        bookingModel.pickupDetailsButton.setVisible(visible);
                        break;
                    }
                    // Offers an open-link action plus a dismiss action labelled with the common
                    // "later" string, under the provider link title and message.
                    case 7: {
                        text.ScreenStrings screenStrings = strings();
                        common.CommonStrings commonStrings = screenContext.commonStrings();
                        dialog.DialogBuilder builder = new dialog.DialogBuilder(3);
                        builder.title = screenStrings.providerLinkTitle();
                        builder.message = screenStrings.providerLinkMessage();
                        builder.addAction(new dialogactions.DialogAction(21), commonStrings.openLink());
                        builder.setDismissAction(new dialogactions.DialogAction(19), commonStrings.later());
                        dialog.ActionDialogSpec dialogSpec = builder.build();
                        ((booking.BookingModel) screenModel).dialogs.show(dialogSpec);
                        break;
                    }
                    // Cases 8, 9 and 12 each show a single-button message dialog whose OK button
                    // uses the secondary style. Case 9 gives OK a different action than 8 and 12,
                    // and only 8 has a title.
                    case 8: {
                        text.ScreenStrings screenStrings = strings();
                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                        String okLabel = screenContext.commonStrings().ok();
                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                        String title = screenStrings.validationInfoTitle();
                        String message = screenStrings.validationInfoMessage();
                        dialog.MessageDialogSpec dialogSpec = new dialog.MessageDialogSpec(title, message, okButton);
                        ((booking.BookingModel) screenModel).dialogs.show(dialogSpec);
                        break;
                    }
                    case 9: {
                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(20);
                        String okLabel = screenContext.commonStrings().ok();
                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                        String message = strings().entryInfoMessage();
                        dialog.MessageDialogSpec dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                        ((booking.BookingModel) screenModel).dialogs.show(dialogSpec);
                        break;
                    }
                    // A subscription total dialog with one action and a close dismiss.
                    case 10: {
                        text.ScreenStrings screenStrings = strings();
                        dialog.DialogBuilder builder = new dialog.DialogBuilder(3);
                        builder.title = screenStrings.subscriptionTotalTitle();
                        builder.message = screenStrings.subscriptionTotalMessage();
                        builder.addAction(new dialogactions.DialogAction(25), screenStrings.subscriptionTotalAction());
                        builder.setDismissAction(new dialogactions.DialogAction(19), screenContext.commonStrings().close());
                        dialog.ActionDialogSpec dialogSpec = builder.build();
                        ((booking.BookingModel) screenModel).dialogs.show(dialogSpec);
                        break;
                    }
                    // Case 11 has two actions, end and renew, plus a close dismiss.
                    case 11: {
                        text.ScreenStrings screenStrings = strings();
                        dialog.DialogBuilder builder = new dialog.DialogBuilder(3);
                        builder.title = screenStrings.subscriptionEndTitle();
                        builder.message = screenStrings.subscriptionEndMessage();
                        builder.addAction(new dialogactions.DialogAction(22), screenStrings.subscriptionEndAction());
                        builder.addAction(new dialogactions.DialogAction(23), screenStrings.subscriptionRenewAction());
                        builder.setDismissAction(new dialogactions.DialogAction(19), screenContext.commonStrings().close());
                        dialog.ActionDialogSpec dialogSpec = builder.build();
                        ((booking.BookingModel) screenModel).dialogs.show(dialogSpec);
                        break;
                    }
                    case 12: {
                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                        String okLabel = screenContext.commonStrings().ok();
                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                        String message = strings().managePaymentsMessage();
                        dialog.MessageDialogSpec dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                        ((booking.BookingModel) screenModel).dialogs.show(dialogSpec);
                        break;
                    }
                    // A null error gives the generic message and ordinal 1 the invalid-request
                    // message. Ordinals 20 to 25 each have their own dialog, and any other ordinal
                    // shows error.toString() as the message. Every branch assigns dialogSpec, so
                    // the single show call after the switch always has a spec.
                    case 13: {
                        BookingError error = (BookingError) payload;
                        dialog.DialogSpec dialogSpec;
                        if (error == null) {
                            dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                            String okLabel = screenContext.commonStrings().ok();
                            dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                            String message = errorStrings().genericError();
                            dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                        } else {
                            int errorOrdinal = error.ordinal();
                            if (errorOrdinal != 1) {
                                switch (errorOrdinal) {
                                    // Unlike the other error dialogs, this one is built with one
                                    // action and no dismiss action.
                                    case 20: {
                                        text.ScreenStrings screenStrings = strings();
                                        dialog.DialogBuilder builder = new dialog.DialogBuilder(3);
                                        builder.title = screenStrings.actionErrorTitle();
                                        builder.message = screenStrings.actionErrorMessage();
                                        builder.addAction(new dialogactions.DialogAction(24), screenStrings.actionErrorAction());
                                        dialogSpec = builder.build();
                                        break;
                                    }
                                    case 21: {
                                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                                        String okLabel = screenContext.commonStrings().ok();
                                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                                        String message = strings().notAvailableMessage();
                                        dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                                        break;
                                    }
                                    case 22: {
                                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                                        String okLabel = screenContext.commonStrings().ok();
                                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                                        String message = strings().alreadyBookedMessage();
                                        dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                                        break;
                                    }
                                    case 23: {
                                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                                        String okLabel = screenContext.commonStrings().ok();
                                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                                        String message = strings().outsideAreaMessage();
                                        dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                                        break;
                                    }
                                    case 24: {
                                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                                        String okLabel = screenContext.commonStrings().ok();
                                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                                        String message = strings().tooLateMessage();
                                        dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                                        break;
                                    }
                                    case 25: {
                                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                                        String okLabel = screenContext.commonStrings().ok();
                                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                                        String message = strings().tooEarlyMessage();
                                        dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                                        break;
                                    }
                                    default: {
                                        dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                                        String okLabel = screenContext.commonStrings().ok();
                                        dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                                        // For an enum this text is the constant's name, unless
                                        // BookingError overrides toString.
                                        String message = error.toString();
                                        dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                                        break;
                                    }
                                }
                            } else {
                                dialogactions.DialogAction okAction = new dialogactions.DialogAction(19);
                                String okLabel = screenContext.commonStrings().ok();
                                dialogbuttons.DialogButton okButton = new dialogbuttons.DialogButton(okAction, new button.ButtonSpec(okLabel, secondary));
                                String message = strings().invalidRequestMessage();
                                dialogSpec = new dialog.MessageDialogSpec(null, message, okButton);
                            }
                        }
                        ((booking.BookingModel) screenModel).dialogs.show(dialogSpec);
                        break;
                    }
                    case 14: {
                        // The payload sets the link text's active flag. When true, the text is the
                        // linked label. When false, it gets label, which is still null here, so
                        // the text is cleared.
                        Boolean linked = (Boolean) payload;
                        boolean booleanValue = linked;
                        booking.BookingModel bookingModel = (booking.BookingModel) screenModel;
                        bookingModel.driverLinkText.active.set(linked);
                        bookingModel.driverLinkText.setValue(booleanValue ? strings().driverLinkedLabel() : label);
                        break;
                    }
                    // The agreement dialog is built by AgreementDialogs from the payload, a
                    // booking part spec, the common strings and the remote strings.
                    case 15:
                        ((booking.BookingModel) screenModel).dialogs.show(agreement.AgreementDialogs.create((terms.Agreement) payload, new bookingparts.BookingPartSpec(23), screenContext.commonStrings(), remoteTexts));
                        break;
                    case 16: {
                        // Each entry becomes one action. Its text is the translated title,
                        // followed by a newline and the translated body when that is non-null. For
                        // example, title "A" and body "B" give "A\nB". An empty list leaves only
                        // the close dismiss.
                        List entries = (List) payload;
                        dialog.DialogBuilder builder = new dialog.DialogBuilder(3);
                        builder.title = strings().infoCardsTitle();
                        builder.message = strings().infoCardsMessage();
                        builder.setDismissAction(new dialogactions.DialogAction(19), screenContext.commonStrings().close());
                        for (InfoEntry entry : (List<InfoEntry>) entries) {
                            infocards.InfoAction entryAction = new infocards.InfoAction(entry, 12);
                            String entryText = screenContext.translate(entry.title);
                            String body = screenContext.translate(entry.body);
                            if (body != null) {
                                entryText = util.FormatUtil.concat(entryText, "\n", body);
                            }
                            builder.addAction(entryAction, entryText);
                        }
                        ((booking.BookingModel) screenModel).dialogs.show(builder.build());
                        break;
                    }
                    // Logs the unexpected type and leaves the model unchanged.
                    default: {
                        String message = "Unexpected value: ".concat(String.valueOf(typed.type));
                        logger.error(message);
                        break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Sets the ETA value and unit together: null clears both, and any other value shows a minute
     * count beside the minutes label. onUpdate calls this for the ETA statuses that show or clear
     * a time.
     */
    public void updateEta(Long etaMillis) {
        booking.BookingModel bookingModel = (booking.BookingModel) this.model;
        slots.ValueSlot etaUnit = bookingModel.etaUnit;
        app.image.TypedHolder screenContext = context;
        // Worked values for the minute count set next: 90000 ms gives 1.5, which Math.round makes
        // 2. 20000 ms is raised to 60000 and gives 1. 150000 ms gives 2.5, which rounds up to 3.
        etaUnit.setValue(etaMillis != null ? screenContext.etaTexts().labels.minutes() : null);
        // whole minutes, never less than one
        bookingModel.etaValue.setValue(etaMillis != null ? screenContext.numberFormatter().formatCount(Math.round(Math.max(etaMillis.longValue(), 60000L) / 60000.0)) : null);
    }
}
