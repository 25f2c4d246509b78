/*
 * Runs the trip payment screen. createDelegate builds a TripPaymentState whose binders each read
 * their view through a TripFieldSelector index. createSession maps click options on six of those
 * binders to PaymentMethodAction values. process receives TipsEvent2 events and, by PaymentAction
 * ordinal, sets text, icons, visibility, flags, mode, list rows or selection, or opens a card-code
 * dialog. createSession and process cast this.binding to TripPaymentState and read the binders
 * that createDelegate assigns, so binding must hold that state before either runs.
 */
package app.trip.payment;

import stream.Single;

import app.cards.LinkOpener;

import app.order.ui.ActionPayload;
import app.order.ui.PaymentStatus;
import app.order.ui.ServiceClassInfo;
import app.order.ui.PaymentAction;
import app.order.ui.TipsEvent2;

import formatters.PaymentFormatter;

import java.util.List;

import app.ui.actions.PaymentMethodAction;

import dialogs.PrimaryDialogBuilder;
import dialogs.PrimarySelection;

import app.mode.WrapperFactory;

import app.base2.HostedBinding;

import app.ui.list.AbstractBinder;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.ListContainerBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ModeBinder;
import app.ui.list.SwitchBinderVariant;

import app.ui.value.ValueBinder;

import app.payment6.Money;
import app.payment6.PaymentMethod;

import app.trip.binding.TripFieldSelector;

import app.checkout2.IndexedSupplier;

import enumutil.EnumOrdinals;

import app.multi.ActionFactory;

import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.EnumAndValue;
import enumvalue.wrapper.ResultBundle;

import ui.widget.StatusKind;

import app.core2.CollectionUtils;

public final class TripPaymentPresenter extends HostedBinding {

    /**
     * Read only by the event-3 branch, where both the card and the Apple Pay button need it along
     * with a matching payment method; the event-11 branch resets it to false.
     */
    public boolean cardSelected;

    public TripPaymentPresenter(ResultBundle resultBundle) {
        super(resultBundle);
    }

    /**
     * The primary and secondary payment buttons both map to SELECT_PAYMENT_TYPE, so either one
     * opens the same action; the default target is the connector's trip details button, not the
     * state's own.
     */
    @Override
    public final Single createSession() {
        LinkOpener linkOpener = new LinkOpener(this, new WrapperFactory(9));
        TripPaymentState binding = (TripPaymentState) this.binding;
        linkOpener.addOption(binding.tripDetailsButton, PaymentMethodAction.TRIP_DETAILS);
        linkOpener.addOption(binding.sosAction, PaymentMethodAction.SOS);
        linkOpener.addOption(binding.primaryPaymentButton, PaymentMethodAction.SELECT_PAYMENT_TYPE);
        linkOpener.addOption(binding.payByCardButton, PaymentMethodAction.PAY_BY_CARD);
        linkOpener.addOption(binding.secondaryPaymentButton, PaymentMethodAction.SELECT_PAYMENT_TYPE);
        linkOpener.addOption(binding.payWithApplePayButton, PaymentMethodAction.PAY_WITH_APPLE_PAY);
        linkOpener.addDefault(binding.connector.tripDetailsButton);
        return linkOpener.build();
    }

    /**
     * Binder order and selector index do not match: for example, tripDetailsButton uses 18 (the
     * activity's titleWidget) and fareText uses 4 (the text style resolver), while indices 6, 7, 8
     * and 16 give no-op views.
     */
    @Override
    public final AbstractBinder createDelegate() {
        TripPaymentState state = new TripPaymentState(this);
        state.tripHeader = new DefaultBinder(state, new TripFieldSelector(1));
        state.tripDetailsButton = new DefaultBinder(state, new TripFieldSelector(18));
        state.sosAction = new DefaultBinder(state, new TripFieldSelector(2));
        state.tripStatusText = new FlagTextBinder(state, new TripFieldSelector(3));
        state.fareText = new ModeBinder(state, new TripFieldSelector(4));
        state.tripListView = new ListContainerBinder(state, new TripFieldSelector(5));
        state.cardToggle = new BaseBinder(state, new TripFieldSelector(6));
        state.tripInfo = new SwitchBinderVariant(state, new TripFieldSelector(7), 1);
        state.fareTotalText = new FlagTextBinder(state, new TripFieldSelector(8));
        state.applePayToggle = new BaseBinder(state, new TripFieldSelector(9));
        state.primaryPaymentButton = new DefaultBinder(state, new TripFieldSelector(10));
        state.paymentMethodLabel = new SwitchBinderVariant(state, new TripFieldSelector(11), 1);
        state.paymentTitle = new FlagTextBinder(state, new TripFieldSelector(12));
        state.fareLabel = new FlagTextBinder(state, new TripFieldSelector(13));
        state.driverNote = new FlagTextBinder(state, new TripFieldSelector(14));
        state.payByCardButton = new DefaultBinder(state, new TripFieldSelector(15));
        state.payWithApplePayButton = new DefaultBinder(state, new TripFieldSelector(16));
        state.secondaryPaymentButton = new DefaultBinder(state, new TripFieldSelector(17));
        return state;
    }

    /**
     * The event's payload is cast according to its action, so a payload of the wrong type throws
     * here; action ordinals above 11 fall to the default branch and change nothing.
     */
    @Override
    public final void process(ErrorCode errorCode) {
        EnumAndValue tripEvent = (TipsEvent2) errorCode;
        Enum<?> tripAction = tripEvent.code;
        Object eventData = tripEvent.payload;
        switch (((PaymentAction) tripAction).ordinal()) {
            // The fare text has three outcomes: a null amount shows the "- -" placeholder, a
            // positive amount is formatted by the vehicle store, and an amount of zero or less
            // shows an empty string.
            case 0: {
                Money amount = (Money) eventData;
                TripPaymentState state = (TripPaymentState) binding;
                if (amount == null) {
                    state.fareText.setText("- -");
                    return;
                } else {
                    state.fareText.setText((amount.amount.longValue() > 0L) ? viewModel.getVehicleStore().format(amount) : "");
                    return;
                }
            }
            case 1: {
                List itemList = (List) eventData;
                ((TripPaymentState) binding).tripListView.setList(itemList);
                return;
            }
            // The Boolean payload becomes the SOS action's flag as given.
            case 2:
                ((TripPaymentState) binding).sosAction.
                        flag.setFlag((Boolean) eventData);
                return;
            // A null ServiceClassInfo hides the primary button and both pay buttons and sends null
            // as the label and the icon. Only ordinals 0, 1 and 7 give a label or icon; any other
            // ordinal sends null for both.
            case 3: {
                ServiceClassInfo serviceClassInfo = (ServiceClassInfo) eventData;
                TripPaymentState state = (TripPaymentState) binding;
                state.primaryPaymentButton.
                        setVisible(serviceClassInfo != null);
                ValueBinder titleLabelBinder = state.paymentTitle;
                String label = null;
                if (serviceClassInfo != null) {
                    switch (serviceClassInfo.serviceClass.ordinal()) {
                        case 0:
                            label = getPaymentInfo().getCashLabel();
                            break;
                        case 1:
                            label = serviceClassInfo.title;
                            break;
                        // Ordinal 7 uses a fixed label and the APPLE_PAY icon key, while ordinal 1
                        // takes its label from the info's title and its icon key from the address.
                        case 7:
                            label = "Apple Pay";
                            break;
                    }
                }
                titleLabelBinder.emit(label);
                ValueBinder iconBinding = state.paymentMethodLabel;
                Object icon = null;
                if (serviceClassInfo != null) {
                    switch (serviceClassInfo.serviceClass.ordinal()) {
                        case 0:
                            icon = iconMapper.
                                    resolveIcon("PAYMENT_CASH");
                            break;
                        case 1:
                            icon = iconMapper.
                                    resolveIcon(PaymentFormatter.iconKey(serviceClassInfo.address));
                            break;
                        case 7:
                            icon = iconMapper.
                                    resolveIcon("APPLE_PAY");
                            break;
                    }
                }
                iconBinding.emit(icon);
                // These two checks compare serviceClass with enum constants, not ordinals, and
                // both need cardSelected, so either button appears only after cardSelected is set
                // true.
                state.payWithApplePayButton.
                        setVisible((serviceClassInfo != null) && (
                                serviceClassInfo.serviceClass == PaymentMethod.APPLE_PAY) &&
                                cardSelected);
                state.payByCardButton.setVisible(
                        (serviceClassInfo != null) && (serviceClassInfo.
                                serviceClass == PaymentMethod.CREDIT_CARD) && cardSelected);
                return;
            }
            // true selects an IndexedSupplier over the payment info with index 4; false clears the
            // selection.
            case 4: {
                Boolean selected = (Boolean) eventData;
                if (selected) {
                    ((TripPaymentState) binding).relay.select(new IndexedSupplier(getPaymentInfo(), 4), null);
                    return;
                } else {
                    ((TripPaymentState) binding).relay.clearSelection();
                    return;
                }
            }
            // The note stays visible unless the payload code is 1. Its text is the message plus a
            // space when the message has text, then a label chosen by code, then a newline and the
            // formatted fare when a fare is present. Example: message "Ok", ordinal 2 and a fare
            // give "Ok <fallback label>\n<formatLabel(formatted fare)>".
            case 5: {
                ActionPayload actionPayload = (ActionPayload) eventData;
                boolean visible = actionPayload.code != 1;
                TripPaymentState state = (TripPaymentState) binding;
                state.driverNote.setVisible(visible);
                ValueBinder driverNoteLabel = state.driverNote;
                StringBuilder noteText = new StringBuilder();
                String message = actionPayload.message;
                if (CollectionUtils.hasText(message)) {
                    noteText.append(message);
                    noteText.append(" ");
                }
                // Ordinals other than 1 and 2 clear the note text and return at once, so the
                // message and fare are dropped.
                switch (EnumOrdinals.ordinal(actionPayload.code)) {
                    case 1:
                        noteText.append(getPaymentInfo().getPrimaryText());
                        break;
                    case 2:
                        noteText.append(viewModel.getPaymentRepository().getFallbackLabel());
                        break;
                    default:
                        driverNoteLabel.emit(null);
                        return;
                }
                Money fareAmount = actionPayload.command;
                if (fareAmount != null) {
                    noteText.append("\n");
                    String amountText = viewModel.getVehicleStore().
                            format(fareAmount);
                    noteText.append(viewModel.getPaymentRepository().
                            formatLabel(amountText));
                }
                String noteString = noteText.toString();
                driverNoteLabel.emit(noteString);
                return;
            }
            case 6: {
                TripPaymentState state = (TripPaymentState) binding;
                state.applePayToggle.
                        flag.setFlag((Boolean) eventData);
                return;
            }
            // The dialog's text passes through TripFieldSelector index 19, which builds the
            // card-code payment event. The pattern ^[0-9]{0,4}$ accepts up to four digits,
            // including none.
            case 7: {
                TripFieldSelector selector = new TripFieldSelector(19);
                String cardBrand = viewModel.getPaymentRepository().getCardTitle();
                PrimaryDialogBuilder dialogBuilder = new PrimaryDialogBuilder(cardBrand, selector);
                dialogBuilder.title = viewModel.getPaymentRepository().getTitleText();
                dialogBuilder.tertiaryLabel = viewModel.getPaymentRepository().getPlaceholderText();
                dialogBuilder.addAction(new ActionFactory(19),
                        viewModel.getPaymentRepository().getActionLabel());
                dialogBuilder.maxSelections = 4;
                dialogBuilder.secondaryLabel = "^[0-9]{0,4}$";
                PrimarySelection dialogSelection = dialogBuilder.build();
                ((TripPaymentState) binding).connector.showSelection(dialogSelection);
                return;
            }
            case 8: {
                TripPaymentState state = (TripPaymentState) binding;
                state.cardToggle.
                        flag.setFlag((Boolean) eventData);
                return;
            }
            // Only the display mode changes here; the fare text stays as event 0 last set it.
            case 9: {
                Boolean paymentSuccess = (Boolean) eventData;
                if (paymentSuccess) {
                    ((TripPaymentState) binding).fareText.setMode(StatusKind.SUCCESS);
                    return;
                } else {
                    ((TripPaymentState) binding).fareText.setMode(StatusKind.ERROR);
                    return;
                }
            }
            // Status ordinals 0 to 2 choose the card title, pending text or status text; any other
            // status leaves the current text in place.
            case 10: {
                PaymentStatus status = (PaymentStatus) eventData;
                switch (status.ordinal()) {
                    case 0:
                        ((TripPaymentState) binding).tripStatusText.emit(getPaymentInfo().getCardTitle());
                        return;
                    case 1:
                        ((TripPaymentState) binding).tripStatusText.emit(getPaymentInfo().getPendingText());
                        return;
                    case 2:
                        ((TripPaymentState) binding).tripStatusText.emit(getPaymentInfo().getStatusText());
                        return;
                    default:
                        return;
                }
            }
            // Resets the payment controls: it hides the secondary, card and Apple Pay buttons and
            // the fare text, and disables the primary button. While cardSelected stays false,
            // event 3 keeps both pay buttons hidden.
            case 11: {
                this.cardSelected = false;
                TripPaymentState state = (TripPaymentState) binding;
                state.secondaryPaymentButton.
                        setVisible(false);
                state.payByCardButton.
                        setVisible(false);
                state.payWithApplePayButton.
                        setVisible(false);
                state.primaryPaymentButton.
                        setEnabled(false);
                state.fareText.setVisible(false);
                return;
            }
            default:
                break;
        }
    }
}
