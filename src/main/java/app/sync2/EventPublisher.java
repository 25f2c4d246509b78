/*
 * Holds a current Snapshot and a CallbackList for snapshot listeners; publish hands the setting of
 * current to a SubjectEmitter of kind 1.
 */
package app.sync2;

import completions.Handler2;
import functions.Action;
import app.events3.RxFactory;
import reactive.Completion;
import state.Snapshot;
import subjects.CallbackList;

public final class EventPublisher {
	public final app.lookup2.ConfigSource repository;
    public final CallbackList subject = new CallbackList();
    /**
     * Written by SubjectEmitter when a publish completion runs.
     */
    public Snapshot current;
    public EventPublisher(app.lookup2.ConfigSource repository) {
        this.repository = repository;
    }

    // Stores the value as the current one when the returned completion runs.
    public final Completion publish(Snapshot value) {
        Action setterTask = new SubjectEmitter(this, value, 1);
        return RxFactory.wrapCompletion(new Handler2(setterTask, 2));
    }
}
