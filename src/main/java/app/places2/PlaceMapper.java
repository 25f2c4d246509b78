/*
 * Converts one value into another, with the conversion chosen by the kind fixed at construction.
 * Kind 0 turns a place-list row into the holder returned for that row. Kinds 1 to 4 wrap or unwrap
 * place and location values. Kinds 10 to 12 parse or reshape tariff data. Kinds 5 to 9 and 13
 * onward return a view held in a Lazy field of an onboarding or order-summary screen. Every kind
 * casts its input, so an input of the wrong type for the kind throws ClassCastException.
 */
package app.places2;

import com.lanviren.taxi.customer.view.CustomerOnboardingActivity;
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;

import app.messages.ExtendedTariff;

import app.order.ui.ServiceOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.ui.actions.ConfirmOrderAction;
import app.ui.actions.PayloadHolder;
import app.ui.actions.RequestHolder;
import app.ui.actions.ResizeEvent;
import app.ui.actions.ResultHolder;

import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.TextWidget;
import app.ui.binding.ToolbarButtonsHolder;

import screens.ErrorCode;
import app.customer.screens.OrderSummaryTimeStyler;
import app.customer.screens.SelectedTextItem;
import app.customer.screens.SpacerItem;
import app.customer.screens.StatusTextView;

import app.fares.TariffSection;
import holders.DataWrapper;
import lazy.Lazy;
import location.prompt.LocationDialogResult;
import onboarding.OnboardingScreen;
import app.presentation2.CustomerScreen;
import panels.SummaryPanel;
import queue.QueueEntry;
import app.recyclerlist.ViewRecyclerList;
import ui.widget.LabelDispatcher;
import camera.StringFormatter;

public final class PlaceMapper implements Function {
    public final int kind;

    public PlaceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                PlaceListItem placeListItem = (PlaceListItem) obj;
                // Only an AddNewPlaceItem gets a request for PlaceType.ANY as its fallback; every
                // other item's fallback is null.
                ResultHolder requestHolder = placeListItem instanceof AddNewPlaceItem ? new RequestHolder(PlaceType.ANY) : null;
                if (!(placeListItem instanceof PlaceTypeItem)) {
                    // A place-info row yields a PayloadHolder carrying its saved place; any other
                    // non-type row yields the fallback.
                    return placeListItem instanceof PlaceInfoItem ? new PayloadHolder(((PlaceInfoItem) placeListItem).place) : requestHolder;
                }
                int placeType = ((PlaceTypeItem) placeListItem).placeType;
                if (StringFormatter.isSame(placeType, 1)) {
                    return new RequestHolder(PlaceType.HOME);
                }
                // For a type row, 1 requests HOME and 2 requests WORK; any other value returns
                // null, because the fallback is null for rows other than the add-new row.
                return StringFormatter.isSame(placeType, 2) ? new RequestHolder(PlaceType.WORK) : requestHolder;
            case 1:
                return new SavedPlaceItem((QueueEntry) obj);
            case 2:
                // Wraps a location dialog result in a ResizeEvent tagged
                // PROCESS_LOCATION_SERVICES_RESULT.
                return new ResizeEvent(ConfirmOrderAction.PROCESS_LOCATION_SERVICES_RESULT, (LocationDialogResult) obj);
            case 3:
                // Unwraps the QueueEntry that kind 1 wraps.
                return ((SavedPlaceItem) obj).place;
            case 4:
                return ((DataWrapper) obj).value;
            case 5:
                // Kinds 5 to 9 cast the screen to CustomerOnboardingActivity and return getValue()
                // of the chosen Lazy field.
                return (TextBinding) ((Lazy) ((CustomerOnboardingActivity) ((OnboardingScreen) obj)).backgroundTitle).getValue();
            case 6:
                return (TextBinding) ((Lazy) ((CustomerOnboardingActivity) ((OnboardingScreen) obj)).pageOneTitle).getValue();
            case 7:
                return (ImageWidget) ((Lazy) ((CustomerOnboardingActivity) ((OnboardingScreen) obj)).pageTwoTitle).getValue();
            case 8:
                return (TextWidget) ((Lazy) ((CustomerOnboardingActivity) ((OnboardingScreen) obj)).pageThreeTitle).getValue();
            case 9:
                return (TextWidget) ((Lazy) ((CustomerOnboardingActivity) ((OnboardingScreen) obj)).pageFourTitle).getValue();
            case 10:
                // Parses a numeric string; for example, "12.5" gives 12.5, and a non-numeric
                // string throws NumberFormatException.
                return Double.valueOf(Double.parseDouble((String) obj));
            case 11:
                List list = ((ExtendedTariff) obj).options;
                // A null options list is replaced with a new empty ArrayList, so this kind never
                // returns null.
                return list == null ? new ArrayList() : list;
            case 12:
                TariffSection tariffSection = (TariffSection) obj;
                // Builds ServiceOptions from the section's tariff and fare infos.
                return new ServiceOptions(tariffSection.tariff, tariffSection.fareInfos);
            case 13:
                // Kinds 13 and above do the same Lazy lookup on CustomerOrderSummaryActivity
                // fields.
                return (ToolbarButtonsHolder) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).pickupIcon).getValue();
            case 14:
                return (SpacerItem) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).spacerItem).getValue();
            case 15:
                return (LabelDispatcher) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).firstLabel).getValue();
            case 16:
                return (ErrorCode) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).errorCode).getValue();
            case 17:
                return (LabelDispatcher) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).thirdLabel).getValue();
            case 18:
                return (TextWidget) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).firstText).getValue();
            case 19:
                return (LabelDispatcher) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).secondLabel).getValue();
            case 20:
                return (ViewRecyclerList) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).recyclerList).getValue();
            case 21:
                return (SummaryPanel) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).summaryPanel).getValue();
            case 22:
                return (TextWidget) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).secondText).getValue();
            case 23:
                return (OrderSummaryTimeStyler) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).timeStyler).getValue();
            case 24:
                return (ImageWidget) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).image).getValue();
            case 25:
                return (TextWidget) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).thirdText).getValue();
            case 26:
                return (SelectedTextItem) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).selectedTextItem).getValue();
            case 27:
                return (StatusTextView) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).statusTextView).getValue();
            case 28:
                return (TextWidget) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).fourthText).getValue();
            // Any kind above 28, and any negative kind, lands here and returns the textBinding
            // view.
            default:
                return (TextBinding) ((Lazy) ((CustomerOrderSummaryActivity) ((CustomerScreen) obj)).textBinding).getValue();
        }
    }

    /**
     * This overload sets kind to 0 and keeps no reference to the presenter, so it acts as the
     * row-to-holder mapper.
     */
    public PlaceMapper(PlaceSheetPresenter placeSheetPresenter) {
        this.kind = 0;
    }
}
