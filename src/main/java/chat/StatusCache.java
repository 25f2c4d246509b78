package chat;

import java.util.HashMap;

/**
 * The last status of each chat. updates publishes the statuses whenever they change, and an empty
 * view once they are cleared.
 */
public final class StatusCache {
    public final HashMap statuses = new HashMap();
    public final da0.b_2 updates = da0.b_2.M();
}
