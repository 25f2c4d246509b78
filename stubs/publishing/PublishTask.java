package publishing;

import rollouts.RolloutsSubscriber;

import rolloutstate.RolloutsState;

/**
 * Stand-in for the outside remote config library: hands a rollouts state to a subscriber when it
 * runs, on the executor it was given to.
 */
public final class PublishTask implements Runnable {
    public final RolloutsSubscriber subscriber;
    public final RolloutsState state;
    public final int kind;

    public PublishTask(RolloutsSubscriber subscriber, RolloutsState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
