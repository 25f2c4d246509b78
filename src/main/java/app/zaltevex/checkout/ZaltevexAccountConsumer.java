/*
 * Callback sink for ZaltevexDetailsPresenter, where kind picks the reaction to a value. Kind 0
 * takes a loaded RouteRequest, keeps it, and copies its name as the email and its value2 as a
 * parsed phone into the presenter. Kind 1 logs a lookup failure, and kinds 2 and 3 handle the save
 * result. Any other kind takes the Optional result of the phone-code screen.
 */
package app.zaltevex.checkout;

import app.enums.Settings2;
import app.imaging.PhoneCode;
import app.phone.PhoneEntry;
import app.recyclerlist.ActionConsumer;
import app.route4.RouteRequest;
import app.ui.events.AccountEditAction;

import functions.Consumer2;

import java.util.Objects;
import java.util.Optional;

public final class ZaltevexAccountConsumer implements Consumer2 {
    public final int kind;
    public final ZaltevexDetailsPresenter presenter;

    public ZaltevexAccountConsumer(ZaltevexDetailsPresenter zaltevexDetailsPresenter, int i) {
        this.kind = i;
        this.presenter = zaltevexDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                RouteRequest t = (RouteRequest) obj;
                ZaltevexDetailsPresenter zaltevexDetailsPresenter = this.presenter;
                // Kept so the save path in handleAction can read the account id from it; while
                // this is unset, the save sends a null id.
                zaltevexDetailsPresenter.accountInfo = t;
                PhoneEntry number = zaltevexDetailsPresenter.countryCodes.parseInternational(t.value2);
                String str = t.name;
                if (!Objects.equals(zaltevexDetailsPresenter.email, str)) {
                    zaltevexDetailsPresenter.email = str;
                    zaltevexDetailsPresenter.emitEventWithData(AccountEditAction.SET_EMAIL, str);
                }
                // Uses the same fallback as AccountResetTask: a null or unparsable value2 yields
                // the default region and a null national number. Each event fires only on change.
                PhoneCode defaultRegion = number != null ? (PhoneCode) ((Settings2) number).code : zaltevexDetailsPresenter.countryCodes.getDefaultRegion();
                if (zaltevexDetailsPresenter.phoneCountry != defaultRegion) {
                    zaltevexDetailsPresenter.phoneCountry = defaultRegion;
                    zaltevexDetailsPresenter.emitEventWithData(AccountEditAction.SET_PHONE_CODE, defaultRegion);
                }
                String nationalNumber = number != null ? ((Settings2) number).getNationalNumber() : null;
                if (!Objects.equals(zaltevexDetailsPresenter.nationalNumber, nationalNumber)) {
                    zaltevexDetailsPresenter.nationalNumber = nationalNumber;
                    zaltevexDetailsPresenter.emitEventWithData(AccountEditAction.SET_NATIONAL_NUMBER, nationalNumber);
                    return;
                }
                return;
            case 1:
                // Wraps the cause so the log entry says which operation failed.
                this.presenter.logger2.error(new IllegalStateException("Error getting Zaltevex account", (Throwable) obj));
                return;
            case 2:
                // Save succeeded: the account is flagged as loaded before the screen closes.
                this.presenter.accountLoaded = true;
                this.presenter.finish2();
                return;
            case 3:
                this.presenter.emitEvent(AccountEditAction.SHOW_ACCOUNT_EDIT_ERROR);
                return;
            // An empty Optional leaves the presenter unchanged; a present value is handed to
            // ActionConsumer kind 18.
            default:
                ((Optional) obj).ifPresent(new ActionConsumer(this.presenter, 18));
                return;
        }
    }
}
