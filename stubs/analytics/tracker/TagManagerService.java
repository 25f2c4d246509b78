package analytics.tracker;

import java.util.concurrent.Executor;

/**
 * Stand-in for the tag manager library's service (outside code): the executor its container-load
 * callback (TagManagerLoadContainerCallbackStub) hands each result to, off the binder thread.
 */
public class TagManagerService {
    public Executor executor;
}
