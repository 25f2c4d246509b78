/*
 * Runs an action for FenvibexDetailsPresenter chosen by switcher. Switcher 0 is the account
 * lookup's third callback. It takes the phone from the default transport account and sets the
 * phone code, using the default region when parsing gives null, plus the national number. It then
 * clears name, surname and email to null, emitting each field's event only when its value changes.
 * Any other switcher, attached at the end of the save chain, sends SHOW_PROGRESS false.
 */
package app.beltadex;

import app.ui.events.ProfileEditAction;

import app.imaging.PhoneCode;

import app.enums.Settings2;

import app.messages.AccountInfo;

import app.phone.PhoneNumber;

import app.rx.functions.Action2;

import java.util.Objects;

public final class FenvibexPhoneResetTask implements Action2 {
	public FenvibexPhoneResetTask(FenvibexDetailsPresenter presenter, int switcher) {
		this.switcher = switcher;
		this.presenter = presenter;
	}

	public final int switcher;

	public final FenvibexDetailsPresenter presenter;

	@Override
	public final void run() {
		switch (this.switcher) {
			case 0: {
				FenvibexDetailsPresenter p = this.presenter;
				AccountInfo account = p.accountSource.getDefaultTransport();
				PhoneNumber phone = p.countryCodes.parseInternational(account.phone);
				PhoneCode phoneCode;
				if (phone != null) {
					phoneCode = (PhoneCode) ((Settings2) phone).phoneCode;
				} else {
					phoneCode = p.countryCodes.getDefaultRegion();
				}

				// Compared by reference, as in FenvibexAccountConsumer.
				if (p.phoneCode != phoneCode) {
					p.phoneCode = phoneCode;
					p.emitEventWithData(ProfileEditAction.SET_PHONE_CODE, phoneCode);
				}

				String nationalNumber;
				if (phone != null) {
					nationalNumber = ((Settings2) phone).getNationalNumber();
				} else {
					nationalNumber = null;
				}

				if (!Objects.equals(p.nationalNumber, nationalNumber)) {
					p.nationalNumber = nationalNumber;
					p.emitEventWithData(ProfileEditAction.SET_NATIONAL_NUMBER, nationalNumber);
				}

				String cleared = null;
				// Only fields that are not already null emit a clearing event.
				if (!Objects.equals(p.name, cleared)) {
					p.name = cleared;
					p.emitEventWithData(ProfileEditAction.SET_NAME, cleared);
				}

				cleared = null;
				if (!Objects.equals(p.surname, cleared)) {
					p.surname = cleared;
					p.emitEventWithData(ProfileEditAction.SET_SURNAME, cleared);
				}

				String clearedEmail = null;
				if (!Objects.equals(p.email, clearedEmail)) {
					p.email = clearedEmail;
					p.emitEventWithData(ProfileEditAction.SET_EMAIL, clearedEmail);
				}
				return;
			}
			default:
				this.presenter.emitEventWithData(ProfileEditAction.SHOW_PROGRESS, Boolean.FALSE);
				return;
		}
	}
}
