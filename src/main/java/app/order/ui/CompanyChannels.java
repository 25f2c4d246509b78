/*
 * Records whether phone and email contact are available. The constructor takes the phone flag
 * first, and toString prints both.
 */
package app.order.ui;

public final class CompanyChannels {
    public final boolean hasEmail;
    public final boolean hasPhone;

    public CompanyChannels(boolean hasPhone, boolean hasEmail) {
        this.hasPhone = hasPhone;
        this.hasEmail = hasEmail;
    }

    @Override
    public final String toString() {
        return "CompanyChannels{hasPhone=" + this.hasPhone + ", hasEmail=" + this.hasEmail + "}";
    }
}
