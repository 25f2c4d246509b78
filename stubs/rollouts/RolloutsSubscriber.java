package rollouts;

import rolloutstate.RolloutsState;

/**
 * Stand-in for the outside remote config library: told the rollouts state each time the active
 * config changes.
 */
public interface RolloutsSubscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
