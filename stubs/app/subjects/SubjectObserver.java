package app.subjects;

/**
 * Stand-in for the outside reactive library: the receiving side of a subject, as SubscriptionHolder
 * uses it when the activity is destroyed: onComplete ends the subject's stream for its observers.
 */
public interface SubjectObserver {
    void onComplete();
}
