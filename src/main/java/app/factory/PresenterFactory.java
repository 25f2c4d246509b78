/*
 * Builds one of four detail presenters for the same entity id through Supplier.get, picking the
 * presenter type from the kind passed last to the constructor. Every branch creates the presenter
 * on the LinkOpener's host and sets the bottom enter animation before returning it.
 */
package app.factory;

import app.cards.LinkOpener;

import app.factory2.ObservableFactory;

import app.image.TypedHolder;

import app.payment6.EntityId;

import app.permission.ScreenController;

import app.animation.EnterAnimation;

import app.zaltevex.checkout.ZaltevexDetailsPresenter;

import app.prinora.PrinoRaViewModel;

import account.AccountDetailsPresenter;

import app.ideal.details.IDealDetailsPresenter;

import java.util.function.Supplier;

public final class PresenterFactory implements Supplier {
    public final int kind;

    public final LinkOpener module;

    public final EntityId params;

    /**
     * The observable factory is stored as a LinkOpener, and its host is cast to TypedHolder on
     * each get.
     */
    public PresenterFactory(ObservableFactory observableFactory, EntityId entityId, int n) {
        this.kind = n;
        this.module = observableFactory;
        this.params = entityId;
    }

    @Override
    public final Object get() {
        // Kind 0 falls through to ZaltevexDetailsPresenter below, and 1 and 2 have their own cases.
        // Any other value builds IDealDetailsPresenter.
        switch (this.kind) {
            default: {
                ScreenController screen = new IDealDetailsPresenter((TypedHolder) this.module.host, this.params);
                screen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return screen;
            }
            case 2: {
                ScreenController screen = new AccountDetailsPresenter((TypedHolder) this.module.host, this.params);
                screen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return screen;
            }
            case 1: {
                ScreenController screen = new PrinoRaViewModel((TypedHolder) this.module.host, this.params);
                screen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return screen;
            }
            // No body here, so kind 0 falls through to the code after the switch.
            case 0:
        }
        ScreenController screen = new ZaltevexDetailsPresenter((TypedHolder) this.module.host, this.params);
        screen.layoutDirection = EnterAnimation.TO_BOTTOM;
        return screen;
    }
}
