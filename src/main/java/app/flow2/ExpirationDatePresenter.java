/*
 * Lets the user pick a card expiry date and keeps the result in selectedExpiry. initialize builds
 * and binds the ScreenHandler view that createViewModel returns, so createViewModel gives null if
 * initialize has not run. Action 0 drops any selection and closes, action 1 records the picked
 * date without closing, and action 2 closes while keeping the last pick.
 */
package app.flow2;

import session.BaseClient;
import app.core.SessionState;
import app.di4.AppComponent;
import app.events.ExpirationDateAction;
import app.events.ExpirationDateEvent;
import app.expiration.ExpirationDateComponent;
import app.image.TypedHolder;
import app.permission.ExtendedScreenController;
import app.flow.ScreenHandler;
import enumvalue.wrapper.EnumAndPayload;
import enumvalue.wrapper.ResultBundle;

public final class ExpirationDatePresenter extends ExtendedScreenController {
    public ScreenHandler expirationView;
    /**
     * Null means nothing was picked or the pick was discarded by action 0.
     */
    public Long selectedExpiry;

    @Override
    public final void handleEvent(EnumAndPayload event) {
        ExpirationDateEvent dateEvent = (ExpirationDateEvent) event;
        int ordinal = ((ExpirationDateAction) dateEvent.action).ordinal();
        switch (ordinal) {
            case 0:
                // The value is cleared before finishing, so a dismissed screen reports no date.
                selectedExpiry = null;
                finish2();
                break;
            case 1:
                // Each pick replaces the previous one, and the screen stays open.
                selectedExpiry = (Long) dateEvent.payload;
                break;
            case 2:
                finish2();
                break;
            default:
                break;
        }
    }

    @Override
    public final BaseClient createViewModel() {
        return this.expirationView;
    }

    @Override
    public final String getTag() {
        return "ExpirationDate";
    }

    @Override
    public final void initialize() {
        AppComponent appComponent = this.session.graph.sessionComponent.appComponent;
        SessionState currentState = appComponent.getSessionState();
        jd.a_2.l(currentState);
        this.sessionState = currentState;
        ResultBundle resultBundle = appComponent.getResultBundle();
        jd.a_2.l(resultBundle);
        // ScreenHandler mode 13 is built here; its delegate is cast to ExpirationDateComponent to
        // bind the close icon, title, subtitle and hint.
        ScreenHandler screenHandler = new ScreenHandler(resultBundle, 13);
        ExpirationDateComponent component = (ExpirationDateComponent) screenHandler.delegate;
        component.closeButton.bind(screenHandler.icons.getIcon("CROSS"));
        component.title.bind(screenHandler.strings().expirationDateTitle());
        component.subtitle.bind(screenHandler.strings().expirationDateMessage());
        component.hint.bind(screenHandler.environment.getPaymentRepository().expirationDateHint());
        this.expirationView = screenHandler;
        jd.a_2.l(appComponent.getExpirationDateDependency());
    }

    public ExpirationDatePresenter(TypedHolder holder) {
        super(holder);
    }
}
