/*
 * Runs one of two presenter callbacks, chosen by kind. Kind 0 refills the phone fields of
 * ZaltevexDetailsPresenter from the contact provider's default transport and clears the email. It
 * emits an edit event only for each value that actually changes, and the presenter passes it as
 * the completion callback of the account lookup. Kind 1, and any other kind, emits SHOW_PROGRESS
 * false and is attached to the presenter's save chain.
 */
package app.zaltevex.checkout;

import app.enums.Settings2;
import app.imaging.PhoneCode;
import app.messages.AccountInfo;
import app.phone.PhoneEntry;
import app.ui.events.AccountEditAction;

import functions.Action;

import java.util.Objects;

public final class AccountResetTask implements Action {
    /**
     * Selects the branch in run; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final ZaltevexDetailsPresenter presenter;

    public AccountResetTask(ZaltevexDetailsPresenter zaltevexDetailsPresenter, int i) {
        this.kind = i;
        this.presenter = zaltevexDetailsPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ZaltevexDetailsPresenter zaltevexDetailsPresenter = this.presenter;
                AccountInfo defaultTransport = zaltevexDetailsPresenter.contactProvider.getDefaultTransport();
                // parseInternational may return null; then the region falls back to the default
                // region and the national number to null.
                PhoneEntry number = zaltevexDetailsPresenter.countryCodes.parseInternational(defaultTransport.phone);
                PhoneCode defaultRegion = number != null ? (PhoneCode) ((Settings2) number).code : zaltevexDetailsPresenter.countryCodes.getDefaultRegion();
                if (zaltevexDetailsPresenter.phoneCountry != defaultRegion) {
                    zaltevexDetailsPresenter.phoneCountry = defaultRegion;
                    zaltevexDetailsPresenter.emitEventWithData(AccountEditAction.SET_PHONE_CODE, defaultRegion);
                }
                String nationalNumber = number != null ? ((Settings2) number).getNationalNumber() : null;
                if (!Objects.equals(zaltevexDetailsPresenter.nationalNumber, nationalNumber)) {
                    zaltevexDetailsPresenter.nationalNumber = nationalNumber;
                    zaltevexDetailsPresenter.emitEventWithData(AccountEditAction.SET_NATIONAL_NUMBER, nationalNumber);
                }
                // Compares with null so that SET_EMAIL fires only when an email was actually set.
                if (!Objects.equals(zaltevexDetailsPresenter.email, null)) {
                    zaltevexDetailsPresenter.email = null;
                    zaltevexDetailsPresenter.emitEventWithData(AccountEditAction.SET_EMAIL, null);
                    return;
                }
                return;
            default:
                this.presenter.emitEventWithData(AccountEditAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
        }
    }
}
