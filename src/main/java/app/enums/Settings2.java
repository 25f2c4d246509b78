package app.enums;

import app.imaging.CallLauncher;
import app.imaging.PhoneCode;
import app.phone.PhoneEntry;
import app.phone.PhoneInfo;
import app.phone.PhoneNumber;

/**
 * A phone number split into its region's code and the national number, as
 * {@code app.phone.PhoneNumbers} creates and parses it. The national number is kept as entered
 * (leading zeros included); the full number is the region's prefix followed by it, e.g. "+12025550100".
 */
public class Settings2 implements PhoneNumber, PhoneInfo, PhoneEntry, app.phone.ParsedNumber {
    public final CallLauncher service;
    public final PhoneCode code;
    public final String nationalNumber;

    public Settings2(CallLauncher service, PhoneCode code, String nationalNumber) {
        this.service = service;
        this.code = code;
        this.nationalNumber = nationalNumber;
    }

    public final String getNationalNumber() {
        return nationalNumber;
    }

    /** The number in international form: the region's calling prefix, then the national digits. */
    public final String getFullNumber() {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < nationalNumber.length(); i++) {
            char c = nationalNumber.charAt(i);
            if (c >= '0' && c <= '9') digits.append(c);
        }
        return code.getPhonePrefix() + digits;
    }

    /** The number as screens show and send it: the international form, as getFullNumber. */
    public final String formatted() {
        return getFullNumber();
    }

    /**
     * The formatted phone ZaltevexDetailsPresenter checks is valid and sends as the account's
     * mobile: the international form, which FenvibexDetailsPresenter sends (getFullNumber) in the
     * same place.
     */
    public final String getFormatted() {
        return formatted();
    }

    @Override public String toString() {
        return getFullNumber();
    }
}
