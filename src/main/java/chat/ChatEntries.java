package chat;

import java.util.HashMap;

/**
 * The chat entries known to the app, by chat and by order. changes publishes the entries by chat
 * whenever they change, and an empty view once they are cleared.
 */
public final class ChatEntries {
    public final HashMap entriesByChat = new HashMap();
    public final HashMap entriesByOrder = new HashMap();
    public final da0.b_2 changes = da0.b_2.M();
}
