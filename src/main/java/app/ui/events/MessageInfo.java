/*
 * Holds a contact channel code, a code length, a phone and a preformatted phone string in final
 * fields, and prints them in a MessageInfo{...} form.
 */
package app.ui.events;

import app.format.MessageFormatter;
import app.phone.PhoneNumber;

public final class MessageInfo {
    public final int contactChannel;
    public final int codeLength;
    public final PhoneNumber phone;
    public final String phoneFormatted;

    public MessageInfo(
            int contactChannel,
            int codeLength,
            PhoneNumber phone,
            String phoneFormatted
    ) {
        this.contactChannel = contactChannel;
        this.codeLength = codeLength;
        this.phone = phone;
        this.phoneFormatted = phoneFormatted;
    }

    @Override
    public final String toString() {
        String channelName;
        // Channel codes 1, 2 and 3 print as SMS, CALL and EMAIL; any other value, 0 included,
        // prints the literal text null.
        switch (this.contactChannel) {
            case 1:
                channelName = "SMS";
                break;
            case 2:
                channelName = "CALL";
                break;
            case 3:
                channelName = "EMAIL";
                break;
            default:
                channelName = "null";
        }
        // String.valueOf gives "null" for a null phone instead of throwing; phoneFormatted is
        // never printed.
        String phoneText = String.valueOf(this.phone);
        // appendAndBuild gets the builder, the phone text and the closing "'}" suffix; for channel
        // 1 and length 6 the prefix reads MessageInfo{contactChannel=SMS, codeLength=6, phone='.
        return MessageFormatter.appendAndBuild(new StringBuilder("MessageInfo{contactChannel=").append(channelName)
                .append(", codeLength=").append(this.codeLength)
                .append(", phone='"), phoneText, "'}");
    }
}
