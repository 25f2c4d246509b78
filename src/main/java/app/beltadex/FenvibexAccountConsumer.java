/*
 * Delivers the results of the details presenter's streams back into FenvibexDetailsPresenter,
 * acting according to the switcher fixed at construction. Switcher 0 copies a loaded account into
 * the presenter's fields. Switcher 1 logs a load failure. Switcher 2 marks the account saved and
 * finishes the screen. Switcher 3 shows the edit error. Any other switcher unwraps an Optional and
 * passes a present value to a PresenterCallback.
 */
package app.beltadex;

import app.ui.events.ProfileEditAction;

import app.imaging.PhoneCode;

import functions.Consumer2;

import java.util.Objects;
import java.util.Optional;

import app.signin.PresenterCallback;

import app.enums.Settings2;

import app.zaltevex.payment.ZaltevexAccountParams;

import app.phone.PhoneNumber;

public final class FenvibexAccountConsumer implements Consumer2 {
	public FenvibexAccountConsumer(FenvibexDetailsPresenter presenter, int switcher) {
		this.switcher = switcher;
		this.presenter = presenter;
	}

	public final int switcher;

	public final FenvibexDetailsPresenter presenter;


	@Override
	public final void accept(Object value) {
		Optional result;
		switch (this.switcher) {
			case 0:
				ZaltevexAccountParams account = (ZaltevexAccountParams) value;
				// Stored so the save in the presenter's onEvent can take the account id from it.
				this.presenter.currentAccount = account;
				// A null result here falls back to the default region and a null national number
				// below.
				PhoneNumber phone = this.presenter.countryCodes.parseInternational(account.phone);
				String accountName = account.name;
				// Each field emits its event only when the value really changes; Objects.equals
				// counts two nulls as equal, so null on both sides emits nothing.
				if (!Objects.equals(this.presenter.name, accountName)) {
					this.presenter.name = accountName;
					this.presenter.emitEventWithData(ProfileEditAction.SET_NAME, accountName);
				}

				String accountSurname = account.surname;
				if (!Objects.equals(this.presenter.surname, accountSurname)) {
					this.presenter.surname = accountSurname;
					this.presenter.emitEventWithData(ProfileEditAction.SET_SURNAME, accountSurname);
				}

				String accountEmail = account.email;
				if (!Objects.equals(this.presenter.email, accountEmail)) {
					this.presenter.email = accountEmail;
					this.presenter.emitEventWithData(ProfileEditAction.SET_EMAIL, accountEmail);
				}

				PhoneCode phoneCode;
				if (phone != null) {
					phoneCode = (PhoneCode) ((Settings2) phone).phoneCode;
				} else {
					phoneCode = this.presenter.countryCodes.getDefaultRegion();
				}

				// Compared by reference, so an equal but distinct PhoneCode instance still emits
				// SET_PHONE_CODE.
				if (this.presenter.phoneCode != phoneCode) {
					this.presenter.phoneCode = phoneCode;
					this.presenter.emitEventWithData(ProfileEditAction.SET_PHONE_CODE, phoneCode);
				}

				String nationalNumber;
				if (phone != null) {
					nationalNumber = ((Settings2) phone).getNationalNumber();
				} else {
					nationalNumber = null;
				}

				if (!Objects.equals(this.presenter.nationalNumber, nationalNumber)) {
					this.presenter.nationalNumber = nationalNumber;
					this.presenter.emitEventWithData(ProfileEditAction.SET_NATIONAL_NUMBER, nationalNumber);
				}

				return;

			case 1:
				Throwable error = (Throwable) value;
				this.presenter.logger3.error(new IllegalStateException("Error getting fenvibex account", error));
				return;

			case 2:
				ZaltevexAccountParams savedAccount = (ZaltevexAccountParams) value;
				this.presenter.accountSaved = true;
				this.presenter.finish2();
				return;

			case 3:
				Throwable editError = (Throwable) value;
				this.presenter.emitEvent(ProfileEditAction.SHOW_ACCOUNT_EDIT_ERROR);
				return;
			// Switcher 4, the phone-code picker result, lands here; an empty Optional changes
			// nothing.
			default:
				result = (Optional) value;
				result.ifPresent(new PresenterCallback(this.presenter, 5));
				return;

		}

	}
}
