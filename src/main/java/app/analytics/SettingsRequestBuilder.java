package app.analytics;

import app.phone.PhoneInfo;

/**
 * The request-side form of a tunnel that Tunnel.toProto builds: a new builder starts with no
 * tunnel name, and toProto copies the tunnel's name into tunnelName (a null tunnel gives the empty
 * builder). It is also a PhoneInfo: VerificationCodePresenter stores a new one (for a phone number
 * the route store does not know) in its PhoneInfo slot, built with kind 5, the number and false;
 * that builder keeps the three values as given (no caller reads them back yet).
 */
public final class SettingsRequestBuilder implements PhoneInfo {
    public String tunnelName;
    public int kind;
    public String number;
    public boolean flag;

    public SettingsRequestBuilder() {
    }

    public SettingsRequestBuilder(int kind, String number, boolean flag) {
        this.kind = kind;
        this.number = number;
        this.flag = flag;
    }
}
