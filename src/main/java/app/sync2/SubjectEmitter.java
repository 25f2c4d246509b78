/*
 * Action bound to an EventPublisher and one snapshot: kind 0 emits the snapshot through the
 * publisher's CallbackList, and any other kind stores it as the publisher's current value.
 */
package app.sync2;

import state.Snapshot;

public final class SubjectEmitter implements functions.Action {

    public final int kind;
    public final EventPublisher emitter;
    public final Snapshot value;

    public SubjectEmitter(EventPublisher eventPublisher, Snapshot snapshot, int i) {
        this.kind = i;
        this.emitter = eventPublisher;
        this.value = snapshot;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.emitter.subject.onNext(this.value);
                break;
            default:
                this.emitter.current = this.value;
                break;
        }
    }
}
