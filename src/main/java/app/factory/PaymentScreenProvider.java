/*
 * Defers creation of a PaymentWithCodeScreen until get() is called, using a name, merchant id and
 * t_2 amount captured at construction. Both branches are identical apart from the
 * PaymentMethodType, and both enter from the bottom.
 */
package app.factory;

import app.animation.EnterAnimation;

import e90.t_2;

import app.messages.PaymentMethodType;

import app.image.TypedHolder;

import app.cards.LinkOpener;

import app.factory2.ObservableFactory;

import java.util.function.Supplier;

import app.flow2.PaymentWithCodeScreen;

import app.payment6.EntityId;

/**
 * Builds a PaymentWithCodeScreen for the given name, merchant and amount. kind 0 selects BY_ZALTEVEX
 * and any other kind BY_PIX.
 */
public final class PaymentScreenProvider implements Supplier {
    /**
     * Fixed at construction, so one provider always yields the same payment type.
     */
    public final int kind;
    /**
     * Only its holder field is used. It is cast to TypedHolder when get() runs, and a holder of
     * another type throws a ClassCastException then.
     */
    public final LinkOpener context;
    public final String name;
    public final EntityId merchant;
    /**
     * Passed through unchanged to the screen; the provider neither reads nor validates it.
     */
    public final t_2 amount;

    public PaymentScreenProvider(ObservableFactory delegate, String str, EntityId merchant, t_2 amount, int i) {
        this.kind = i;
        this.context = delegate;
        this.name = str;
        this.merchant = merchant;
        this.amount = amount;
    }

    @Override
    public final Object get() {
        // Each call builds a new screen from the same final fields, so repeated calls give
        // separate screens with equal inputs.
        switch (this.kind) {
            case 0:
                LinkOpener presentationDelegate = this.context;
                TypedHolder holder = (TypedHolder) presentationDelegate.holder;
                PaymentMethodType zaltevexType = PaymentMethodType.BY_ZALTEVEX;
                String str = this.name;
                EntityId merchant = this.merchant;
                t_2 amount = this.amount;
                PaymentWithCodeScreen zaltevexScreen = new PaymentWithCodeScreen(holder, str, merchant, amount, zaltevexType);
                zaltevexScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return zaltevexScreen;
            default:
                LinkOpener presentationDelegate1 = this.context;
                TypedHolder holder2 = (TypedHolder) presentationDelegate1.holder;
                PaymentMethodType pixType = PaymentMethodType.BY_PIX;
                String str2 = this.name;
                EntityId merchant2 = this.merchant;
                t_2 amount2 = this.amount;
                PaymentWithCodeScreen pixScreen = new PaymentWithCodeScreen(holder2, str2, merchant2, amount2, pixType);
                pixScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return pixScreen;
        }
    }
}
