/*
 * Pairs an enum constant with a data object through EnumAndValue.
 */
package app.prompt;

import enumvalue.wrapper.EnumAndValue;

public final class EnumKey extends EnumAndValue {
    public EnumKey(Enum aEnum, Object data) {
        super(aEnum, data);
    }
}
