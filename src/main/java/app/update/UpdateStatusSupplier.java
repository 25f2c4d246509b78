/*
 * Supplier whose kind picks the result. Kind 0 returns UpdateStatus.OPENED_STORE, and every other
 * kind returns RxFactory.wrap applied to CardViewHolderCreator.INSTANCE, evaluated again on each
 * get call.
 */
package app.update;

import functions.Supplier2;

import cards.CardViewHolderCreator;

import app.events3.RxFactory;

public final class UpdateStatusSupplier implements Supplier2 {
    public final int kind;

    public UpdateStatusSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return UpdateStatus.OPENED_STORE;
            default:
                return RxFactory.wrap(CardViewHolderCreator.INSTANCE);
        }
    }
}
