/*
 * Marker type that ties the presenter's reload, top-up and cancel events to ActionCode.
 */
package app.wallet.topup;

import enumvalue.wrapper.ActionCode;

public interface PresenterEvent extends ActionCode {
}
