/*
 * Serves as several reactive callbacks for PrinoRaViewModel, choosing its behaviour by the kind
 * passed at construction. Kind 0 forwards a present Optional value to a DispatchConsumer. Kind 1
 * copies a loaded IDealAccountInfo into the view model's form fields, kind 2 logs a lookup
 * failure, and kind 3 marks the account saved and closes the screen. Every other kind emits the
 * edit-error event. All state it reads or writes lives in the shared view model.
 */
package app.prinora;

import app.ideal.account.IDealAccountInfo;
import app.core.DispatchConsumer;
import app.enums.Settings2;
import app.imaging.PhoneCode;
import phone.ParsedPhone;
import app.ui.events.AccountAction;

import functions.Consumer2;

import java.util.Objects;
import java.util.Optional;

public final class PixAccountHandler implements Consumer2 {
    /**
     * Picks the branch in accept; PrinoRaViewModel creates kinds 0 to 4.
     */
    public final int kind;

    public final PrinoRaViewModel viewModel;

    public PixAccountHandler(PrinoRaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object rawValue) {
        switch (kind) {
            case 0:
                Optional maybeAddress = (Optional) rawValue;
                maybeAddress.ifPresent(new DispatchConsumer(this.viewModel, 2));
                return;

            case 1:
                PrinoRaViewModel viewModel = this.viewModel;
                // Kept so that a later save passes this account's held id to the save chain.
                viewModel.pixAccount = (IDealAccountInfo) rawValue;
                // The account's returnUrl is parsed as the phone number; a null result falls back
                // below to the registry's default region and no national number.
                ParsedPhone parsedPhone = viewModel.phoneRegistry.parseNational(((IDealAccountInfo) rawValue).returnUrl);

                // dni
                viewModel.setDniType(((IDealAccountInfo) rawValue).bank);
                String accountName = ((IDealAccountInfo) rawValue).accountName;
                // Each field is written and announced only when it differs, so reloading identical
                // data emits no events; accountName fills the document value, email the full name
                // and bankCode the email.
                if (!Objects.equals(viewModel.dniValue, accountName)) {
                    viewModel.dniValue = accountName;
                    viewModel.emitEventWithData(AccountAction.SET_DNI_VALUE, accountName);
                }

                // full name
                String fullName = ((IDealAccountInfo) rawValue).email;
                if (!Objects.equals(viewModel.fullName, fullName)) {
                    viewModel.fullName = fullName;
                    viewModel.emitEventWithData(AccountAction.SET_FULL_NAME, fullName);
                }

                // email
                String email = ((IDealAccountInfo) rawValue).bankCode;
                if (!Objects.equals(viewModel.email, email)) {
                    viewModel.email = email;
                    viewModel.emitEventWithData(AccountAction.SET_EMAIL, email);
                }

                // phone code
                PhoneCode phoneCode;
                if (parsedPhone != null) {
                    phoneCode = (PhoneCode) ((Settings2) parsedPhone).code;
                } else {
                    phoneCode = viewModel.phoneRegistry.getDefaultRegion();
                }
                if (viewModel.phoneCode != phoneCode) {
                    viewModel.phoneCode = phoneCode;
                    viewModel.emitEventWithData(AccountAction.SET_PHONE_CODE, phoneCode);
                }

                // national number
                String nationalNumber;
                if (parsedPhone != null) {
                    nationalNumber = ((Settings2) parsedPhone).getNationalNumber();
                } else {
                    nationalNumber = null;
                }
                if (!Objects.equals(viewModel.nationalNumber, nationalNumber)) {
                    viewModel.nationalNumber = nationalNumber;
                    viewModel.emitEventWithData(AccountAction.SET_NATIONAL_NUMBER, nationalNumber);
                }

                return;

            case 2:
                Throwable throwable = (Throwable) rawValue;
                // The cause is wrapped so the logged error carries a message saying which request
                // failed.
                this.viewModel.log.error(new IllegalStateException("Error getting pix account", throwable));
                return;

            case 3:
                this.viewModel.accountSaved = true;
                this.viewModel.finish2();
                return;

            default:
                // Reached for kind 4, the save chain's second handler, and for any other kind.
                this.viewModel.emitEvent(AccountAction.SHOW_ACCOUNT_EDIT_ERROR);
        }
    }
}
