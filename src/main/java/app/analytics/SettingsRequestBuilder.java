package app.analytics;

import app.phone.PhoneInfo;

/**
 * The request-side form of a tunnel that Tunnel.toProto builds: a new builder starts with no
 * tunnel name, and toProto copies the tunnel's name into tunnelName (a null tunnel gives the empty
 * builder). It is also a PhoneInfo: VerificationCodePresenter stores a new one (for a phone number
 * the route store does not know) in its PhoneInfo slot, built with 5, the number and false; no
 * caller shows what those three values are for, so it keeps none of them.
 */
public final class SettingsRequestBuilder implements PhoneInfo {
    public String tunnelName;

    public SettingsRequestBuilder() {
    }

    public SettingsRequestBuilder(int kind, String number, boolean flag) {
    }
}
