package app.signin;

import java.util.function.Consumer;

import app.beltadex.FenvibexDetailsPresenter;
import app.imaging.PhoneCode;
import app.ui.events.ProfileEditAction;

/**
 * A presenter's callback, picked by kind. Kind 5 given a FenvibexDetailsPresenter takes the phone
 * code its country picker returned (FenvibexAccountConsumer hands it over only when the picker
 * gave one): the presenter keeps it and its view is told with SET_PHONE_CODE. Kind 5 is the only
 * kind its callers build; any other kind throws when called.
 */
public final class PresenterCallback implements Consumer {
    public final Object presenter;
    public final int kind;

    public PresenterCallback(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 5) {
            FenvibexDetailsPresenter details = (FenvibexDetailsPresenter) this.presenter;
            PhoneCode phoneCode = (PhoneCode) value;
            details.phoneCode = phoneCode;
            details.emitEventWithData(ProfileEditAction.SET_PHONE_CODE, phoneCode);
            return;
        }
        throw new UnsupportedOperationException("PresenterCallback kind " + this.kind);
    }
}
