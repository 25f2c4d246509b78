package profile;

/**
 * The wallet user's account details shown when funds run short: account status, currency code,
 * country and payment provider.
 */
public final class UserInfo {
    public final String status;
    public final String currencyCode;
    public final String country;
    public final String provider;

    public UserInfo(String status, String currencyCode, String country, String provider) {
        this.status = status;
        this.currencyCode = currencyCode;
        this.country = country;
        this.provider = provider;
    }

    public final String getStatus() {
        return status;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final String getCountry() {
        return country;
    }

    public final String getProvider() {
        return provider;
    }
}
