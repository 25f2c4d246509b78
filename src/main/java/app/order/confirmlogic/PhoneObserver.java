package app.order.confirmlogic;

import app.order.confirm.ConfirmOrderController;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Optional;

/**
 * Watches the contact phone of the order being confirmed: a phone that is there counts as a
 * contact, and the screen re-checks whether confirmation is allowed; errors are reported.
 */
public final class PhoneObserver implements Observer<Object> {
    public final ConfirmOrderController controller;

    public PhoneObserver(ConfirmOrderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object phone) {
        controller.hasContact = phone instanceof Optional ? ((Optional) phone).isPresent() : phone != null;
        controller.updateConfirmAllowed();
    }

    @Override
    public final void onError(Throwable error) {
        controller.logger.report(error);
    }

    @Override
    public final void onComplete() {
    }
}
