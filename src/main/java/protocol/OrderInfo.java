package protocol;

import app.payment6.EntityId;

/**
 * The order a support request is about, as the support screen is opened with it: the order's id
 * and the number the passenger sees for it. The support mail's subject and body name both.
 */
public final class OrderInfo {
    public final EntityId id;
    public final String number;

    public OrderInfo(EntityId id, String number) {
        this.id = id;
        this.number = number;
    }
}
