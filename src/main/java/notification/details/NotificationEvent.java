/*
 * Marker type that groups the details screen's close, link-click and reset events under
 * ActionCode.
 */
package notification.details;

import enumvalue.wrapper.ActionCode;

public interface NotificationEvent extends ActionCode {
}
