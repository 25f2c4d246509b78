package texts;

import app.payment6.EntityId;

/**
 * Texts of the support screen in the customer's locale: the subject of a support mail about one
 * order (naming its id and the number the passenger sees), and the generic one used when the mail
 * is about no order.
 */
public interface TextResources {
    String orderSupportSubject(EntityId orderId, String orderNumber);

    String supportSubject();
}
