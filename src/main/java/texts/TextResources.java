package texts;

import app.payment6.EntityId;

/**
 * Texts of the support screen: the subject of a support mail about one order (it includes the
 * order's id and number), and the generic one used when the mail is about no order.
 */
public interface TextResources {
    String orderSupportSubject(EntityId orderId, String orderNumber);

    String supportSubject();
}
