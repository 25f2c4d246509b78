/*
 * An EnumAndValue carrying any Enum, not only CardsAction, plus data.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class CardsEvent extends EnumAndValue {


    public CardsEvent(Enum action, Object data) {
        super(action, data);
    }
}
