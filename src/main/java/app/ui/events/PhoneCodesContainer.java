/*
 * Holds a list of phone codes and the selected code string.
 */
package app.ui.events;

import java.util.List;

public final class PhoneCodesContainer {
    public final List phoneCodes;
    public final String selectedPhoneCode;

    public PhoneCodesContainer(List phoneCodes, String selectedPhoneCode) {
        this.phoneCodes = phoneCodes;
        this.selectedPhoneCode = selectedPhoneCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PhoneCodesContainer{");
        sb.append("phoneCodesSize=").append(phoneCodes.size());
        sb.append(", selectedPhoneCode=").append(selectedPhoneCode);
        sb.append('}');
        return sb.toString();
    }
}
