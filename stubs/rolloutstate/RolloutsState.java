package rolloutstate;

import java.util.Set;

/**
 * Stand-in for the outside remote config library: the rollouts the active config assigns to this
 * install.
 */
public final class RolloutsState {
    public final Set<Object> rolloutAssignments;

    public RolloutsState(Set<Object> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
