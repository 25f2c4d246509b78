package analytics.tracker;

import java.util.HashMap;

/**
 * Stand-in for the tag manager library's backend (outside code): the loaded containers by id,
 * which DispatchTask kind 2 walks to dispatch each one's hits (and only warns when none is loaded).
 */
public class TagManagerBackend {
    public final HashMap containers = new HashMap();
}
