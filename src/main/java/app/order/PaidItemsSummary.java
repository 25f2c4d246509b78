/*
 * Immutable order summary. The constructor stores total, title, status, payment and metadata as
 * given. It reduces the payment list to the distinct method strings of the payments whose status
 * is PAID, keeping the order in which each method first appears.
 */
package app.order;

import messages.Estimation;
import messages.Payment;

import app.payment6.Money;
import app.payment6.OrderStatus;
import app.payment6.PaymentStatus3;

import java.util.ArrayList;

public final class PaidItemsSummary {
    public final int total;
    public final ArrayList<String> paidItems;
    public final String title;
    public final OrderStatus status;
    public final Money payment;
    public final Estimation metadata;

    public PaidItemsSummary(
        final int total,
        final ArrayList<Payment> paidItems,
        final String title,
        final OrderStatus status,
        final Money payment,
        final Estimation metadata
    ) {
        this.total = total;
        // Distinct methods of the paid items
        this.paidItems = new ArrayList<>();
        for (Payment item : paidItems) {
            // contains scans the list, so a repeated method is dropped: paid card, unpaid cash,
            // paid card gives one entry, card. A null list fails in the for-each.
            if (item.paymentStatus == PaymentStatus3.PAID && !this.paidItems.contains(item.method)) {
                this.paidItems.add(item.method);
            }
        }
        this.title = title;
        this.status = status;
        this.payment = payment;
        this.metadata = metadata;
    }
}
