package app.messages;

/**
 * Whether a form asks for an entry: the destination address of an order (RegionInfo) or the card
 * at sign-up (BrandConfig). Written by code; codes run from 1 in declaration order, as in the other
 * enums of this package, and fromCode gives null for a code no constant has.
 */
public enum AddressMode {
    HIDDEN(1),
    OPTIONAL(2),
    REQUIRED(3);

    public final int code;

    AddressMode(int code) {
        this.code = code;
    }

    public static AddressMode fromCode(int code) {
        for (AddressMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }
}
