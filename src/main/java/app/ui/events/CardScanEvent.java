/*
 * Passes its action enum and data straight to EnumAndValue unchanged.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class CardScanEvent extends EnumAndValue {


    public CardScanEvent(Enum action, Object data) {
        super(action, data);
    }
}
