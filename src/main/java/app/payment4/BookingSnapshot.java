/*
 * Captures a payment order's id, status, money, errors and applied transactional fee in final
 * fields. It can be built from an API payment order or from another snapshot. Both constructors
 * copy references, so the errors list is the same object as its source's. Changes to that list
 * show in every snapshot built from it.
 */
package app.payment4;

import app.messages.ApiMoney;
import app.messages.ApiPaymentOrder;
import app.messages.PaymentStatus;
import app.payment6.EntityId;

import java.util.ArrayList;

public class BookingSnapshot {
    public final ApiMoney appliedTransactionalFee;
    public final EntityId entityId;
    public final ArrayList errors;
    public final ApiMoney money;
    public final PaymentStatus paymentOrderStatus;

    public BookingSnapshot(ApiPaymentOrder apiPaymentOrder) {
        this.entityId = apiPaymentOrder.paymentOrderId;
        this.paymentOrderStatus = apiPaymentOrder.paymentOrderStatus;
        this.money = apiPaymentOrder.money;
        this.errors = apiPaymentOrder.errors;
        this.appliedTransactionalFee = apiPaymentOrder.appliedTransactionalFee;
    }

    /**
     * Copies each field from the given snapshot; a null argument throws NullPointerException on
     * the first read.
     */
    public BookingSnapshot(BookingSnapshot bookingSnapshot) {
        this.entityId = bookingSnapshot.entityId;
        this.paymentOrderStatus = bookingSnapshot.paymentOrderStatus;
        this.money = bookingSnapshot.money;
        this.errors = bookingSnapshot.errors;
        this.appliedTransactionalFee = bookingSnapshot.appliedTransactionalFee;
    }
}
