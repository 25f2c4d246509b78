package app.account;

/**
 * Stand-in for the reactive library's error marker: a subject that failed holds one of these as
 * its value, wrapping the failure, so readers can tell "failed" apart from a real value.
 */
public final class AccountDetails {
    public final Throwable value;

    public AccountDetails(Throwable value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + value + "]";
    }
}
