package app.subjects;

/**
 * Stand-in for the outside reactive library: a subject of activity results. SubscriptionHolder
 * makes one per registered contract, hands it to the result callback that passes each result on
 * to it, and casts it to SubjectObserver to complete it on destroy. Nothing hands it
 * to another subject name's slot, so it is its own name; it takes its work from the generic
 * subjects.ResultSubject.
 */
public class ResultSubject extends subjects.ResultSubject implements SubjectObserver {
}
