/*
 * Runs one of two actions for PrinoRaViewModel, chosen by kind. Kind 0 is the third, Action
 * callback of the stored-account lookup. It fills the form from defaults: it takes the phone from
 * the default transport info, sets the document type to CPF, and clears the document value, full
 * name and email. Any other kind hides the progress indicator. As in PixAccountHandler, a field is
 * changed and its event emitted only when the value differs.
 */
package app.prinora;

import app.enums.Settings2;
import app.imaging.PhoneCode;
import app.messages.AccountInfo;
import app.payment6.DocumentType;
import phone.ParsedPhone;
import app.ui.events.AccountAction;

import functions.Action;

import java.util.Objects;

public final class PixFormResetTask implements Action {
    public final int kind;

    public final PrinoRaViewModel viewModel;

    public PixFormResetTask(PrinoRaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PrinoRaViewModel viewModel = this.viewModel;
                AccountInfo accountInfo = viewModel.pixKeyProvider.getDefaultTransport();

                // phone number
                ParsedPhone parsedPhone = viewModel.phoneRegistry.parseNational(accountInfo.phone);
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

                // dni
                viewModel.setDniType(DocumentType.CPF);
                // One null value is compared against and written to all three text fields, so each
                // is cleared and its event fires only if it held a value.
                String whyCantWeStoreValuesAsStrings = null;
                if (!Objects.equals(viewModel.dniValue, whyCantWeStoreValuesAsStrings)) {
                    viewModel.dniValue = whyCantWeStoreValuesAsStrings;
                    viewModel.emitEventWithData(AccountAction.SET_DNI_VALUE, whyCantWeStoreValuesAsStrings);
                }

                // full name
                if (!Objects.equals(viewModel.fullName, whyCantWeStoreValuesAsStrings)) {
                    viewModel.fullName = whyCantWeStoreValuesAsStrings;
                    viewModel.emitEventWithData(AccountAction.SET_FULL_NAME, whyCantWeStoreValuesAsStrings);
                }

                // email
                if (!Objects.equals(viewModel.email, whyCantWeStoreValuesAsStrings)) {
                    viewModel.email = whyCantWeStoreValuesAsStrings;
                    viewModel.emitEventWithData(AccountAction.SET_EMAIL, whyCantWeStoreValuesAsStrings);
                }

                return;

            default:
                // Used by the save chain in handleAction to turn the progress indicator back off.
                this.viewModel.emitEventWithData(AccountAction.SHOW_PROGRESS, Boolean.FALSE);
        }
    }
}
