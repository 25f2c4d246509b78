/*
 * Holds an IconResource with a phone code and a phone number in final fields. The constructor
 * assigns them in a different order from its parameters, which does not change the result.
 */
package app.ui.events;

import app.icons.IconResource;

public final class PendingRequest {

    public final IconResource requestSource;
    public final String phoneCode;
    public final String phoneNumber;

    public PendingRequest(IconResource requestSource, String phoneCode, String phoneNumber) {
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
        this.requestSource = requestSource;
    }
}
