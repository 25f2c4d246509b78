package app.crashmodel;

/**
 * A non-fatal session event. ReferralTask takes it, keeps it as its payload and hands it, cast back,
 * to the report persistence.
 */
public interface SessionEvent {
}
