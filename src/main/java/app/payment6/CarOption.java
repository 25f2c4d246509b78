package app.payment6;

/**
 * An option a car offers, written on the wire by its code (field 7 of Car, field 5 of
 * OrderDetails) and listed for choice by CustomerListFlow in declaration order. No caller names
 * a single option, so none is declared yet: fromCode gives null for every code, and a null
 * option is skipped when written.
 */
public enum CarOption {
    ;

    public final int code;

    CarOption(int code) {
        this.code = code;
    }

    /** The option with this code, or null when no option has it. */
    public static CarOption fromCode(int code) {
        for (CarOption option : values()) {
            if (option.code == code) {
                return option;
            }
        }
        return null;
    }
}
