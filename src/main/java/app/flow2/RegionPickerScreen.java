/*
 * Lets the user pick a country calling code. subscribeEvents sends the current phone-code list and
 * the preselected code to the view, and search text is sent back as SET_SEARCH_TEXT. A chosen
 * country is stored in selectedCountry and reported to analytics when a listener was given, and
 * then the screen closes. initialize must run before createViewModel, because content is only
 * assigned there.
 */
package app.flow2;

import java.util.List;

import app.permission.ExtendedScreenController;
import app.form.FormViewModel;
import app.imaging.PhoneCode;
import app.ui.events.PhoneCodesContainer;
import app.ui.events.SearchAction;
import app.phone.PhoneNumbers;
import app.di.NullChecks;
import app.di4.AppComponent;
import app.core.SessionState;
import app.icon.IconMapper;
import ride.RideViewModel;
import app.cards.HttpRequest;
import app.core3.PhoneCodeEvent;
import app.analytics.EventBase;
import app.analytics.Listener;
import reactive.Scheduler;
import app.events.EmergencyContactFormEvent;
import app.events.PhoneCodeSearchEvent;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import session.BaseClient;
import app.image.TypedHolder;
import app.y8.Y8Service;

public final class RegionPickerScreen extends ExtendedScreenController {
    public final Listener listener;
    /**
     * Passed to the view together with the phone-code list. It may be null.
     */
    public final String selectedCode;
    public final String analyticsSource;
    public FormViewModel content;
    /**
     * Stays null unless event ordinal 1 arrives. Closing through ordinal 2 leaves it as it was.
     */
    public PhoneCode selectedCountry;

    public RegionPickerScreen(TypedHolder context, String selectedCode, Listener listener, String analyticsSource) {
        super(context);
        this.selectedCode = selectedCode;
        this.listener = listener;
        this.analyticsSource = analyticsSource;
        eventFactory = new ActionFactory(3);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        PhoneNumbers phoneNumbers = host.phoneNumbers();
        // Reads the service's current value once, and the cast assumes that value is a List. Later
        // changes to the codes are not sent by this method.
        List phoneCodes = (List) phoneNumbers.service.phoneCodes.getValue();
        PhoneCodesContainer container = new PhoneCodesContainer(phoneCodes, selectedCode);
        emitEventWithData(SearchAction.SET_PHONE_CODES, container);
    }

    @Override
    public final void initialize() {
        AppComponent component = host.injector.session.appComponent;
        SessionState state = component.sessionState();
        NullChecks.checkProvided(state);
        this.sessionState = state;

        Y8Service y8Service = component.y8Service();
        NullChecks.checkProvided(y8Service);
        RideViewModel rideViewModel = component.rideViewModel();
        NullChecks.checkProvided(rideViewModel);
        // The executor is fetched twice from the same component. The first is passed to the view
        // model directly and the second is wrapped in an HttpRequest.
        Scheduler executor = component.executor();
        NullChecks.checkProvided(executor);
        IconMapper iconMapper = component.iconMapper();
        NullChecks.checkProvided(iconMapper);
        Scheduler requestExecutor = component.executor();
        NullChecks.checkProvided(requestExecutor);
        HttpRequest request = new HttpRequest(requestExecutor);
        this.content = new FormViewModel(y8Service, rideViewModel, executor, iconMapper, request);
    }

    @Override
    public final BaseClient createViewModel() { return this.content; }

    /**
     * Only ordinals 0 to 2 are handled, and any other ordinal is ignored.
     */
    @Override
    public final void handleEvent(ActionCode action) {
        EnumAndPayload event = (EmergencyContactFormEvent) action;
        Enum type = event.action;
        Object data = event.payload;
        switch (((PhoneCodeSearchEvent) type).ordinal()) {
            case 1:
                // The payload must be a PhoneCode. A null payload gets through the cast but fails
                // at regionCode, and only when a listener is set.
                PhoneCode country = this.selectedCountry = (PhoneCode) data;
                Listener currentListener = this.listener;
                if (currentListener != null) {
                    String regionCode = country.regionCode;
                    // The analytics event carries the region code, the listener and the source
                    // string given to the constructor.
                    EventBase.logEvent("Phone_CountryCodeChoose", new PhoneCodeEvent(regionCode, currentListener, this.analyticsSource));
                }
                close();
                break;
            case 0:
                emitEventWithData(SearchAction.SET_SEARCH_TEXT, data);
                break;
            // Closes without changing selectedCountry.
            case 2:
                close();
                break;
        }
    }

    @Override
    public final String getTag() { return "RegionPicker"; }
}
