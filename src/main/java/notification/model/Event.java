/*
 * Marker interface placing EmptyEvent and StatusEvent under ActionCode.
 */
package notification.model;

import enumvalue.wrapper.ActionCode;

public interface Event extends ActionCode {
}
