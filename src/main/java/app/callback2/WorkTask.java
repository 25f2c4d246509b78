package app.callback2;

import java.util.ArrayList;
import java.util.List;

import app.limiter.LimitRule;
import app.limiter.LimiterConfig;
import endpoints.ServerEndpoint;
import json.EndpointJson;
import logging.Logger2;
import storage.KeyValueStore;

/**
 * One class for three jobs; the constructor's argument picks the job and is kept in spec.
 *
 * Over a KeyValueStore it is the connection manager's memory of the server endpoint that a
 * connection last succeeded on, stored under "succeededServerEndpoint" so the next start dials it
 * first. ConnectionManager2 and its listeners read and change payload, initialized and the stored
 * value together while holding this object's lock: payload is the endpoint in memory, and
 * initialized says that payload is up to date, so the stored value is parsed at most once.
 *
 * Over a LimiterConfig it is a rate-limit bucket (RequestThrottler): payload holds the times of
 * the takes still inside the longest window. A take at a time fits when, for every rule, fewer than
 * its permits takes lie inside the rule's window ending then.
 *
 * Over a class name it builds a value's toString: "Name{first=1, second=2}" in the order the
 * entries were added (PolicyConfig gets one from app.core5.ComposeUtils.classNameOf).
 */
public final class WorkTask {
    public final Object owner;
    public final Object spec;
    public Object payload;
    public boolean initialized;

    public WorkTask(KeyValueStore store) {
        this.owner = Logger2.forClass(WorkTask.class);
        this.spec = store;
    }

    public WorkTask(LimiterConfig config) {
        this.owner = Logger2.forClass(WorkTask.class);
        this.spec = config;
        this.payload = new ArrayList<Long>();
    }

    public WorkTask(String className) {
        this.owner = null;
        this.spec = className;
        this.payload = new StringBuilder();
    }

    /**
     * The remembered endpoint, or null. A stored value that fails to parse is logged and
     * remembered as null, so it is not parsed again.
     */
    public synchronized ServerEndpoint loadEndpoint() {
        if (initialized) {
            return (ServerEndpoint) payload;
        }
        String saved = ((KeyValueStore) spec).getString("succeededServerEndpoint");
        ServerEndpoint endpoint = null;
        if (saved != null) {
            try {
                endpoint = EndpointJson.parse(new to.c_2(saved));
            } catch (Exception e) {
                ((Logger2) owner).error(e);
            }
        }
        payload = endpoint;
        initialized = true;
        return endpoint;
    }

    /**
     * 0 when a take at now fits every rule; otherwise the milliseconds until it would, the longest
     * wait among the rules. For example, with one permit per 10000 ms and a take at 1000, a take
     * at 4000 waits 7000.
     */
    @SuppressWarnings("unchecked")
    public synchronized long maxOffset(long now) {
        List<Long> takes = (List<Long>) payload;
        List rules = ((LimiterConfig) spec).rules;
        long wait = 0L;
        if (rules == null) {
            return wait;
        }
        for (Object item : rules) {
            LimitRule rule = (LimitRule) item;
            int inWindow = 0;
            for (Long time : takes) {
                if (time > now - rule.windowMillis) {
                    inWindow++;
                }
            }
            if (inWindow >= rule.permits) {
                // The take that has to leave the window first is permits takes back from the end.
                long leaving = takes.get(takes.size() - (int) rule.permits);
                wait = Math.max(wait, leaving + rule.windowMillis - now);
            }
        }
        return wait;
    }

    /** The number of the take made at now: the takes still inside the longest window, plus one. */
    @SuppressWarnings("unchecked")
    public synchronized long nextSequence(long now) {
        List<Long> takes = (List<Long>) payload;
        long window = longestWindow();
        long count = 0L;
        for (Long time : takes) {
            if (time > now - window) {
                count++;
            }
        }
        return count + 1;
    }

    /**
     * Records the take made at now and keeps only the takes inside the longest window, at most
     * sequence of them.
     */
    @SuppressWarnings("unchecked")
    public synchronized void updateRange(long now, long sequence) {
        List<Long> takes = (List<Long>) payload;
        takes.add(now);
        long window = longestWindow();
        takes.removeIf(time -> time <= now - window);
        while (takes.size() > sequence) {
            takes.remove(0);
        }
    }

    private long longestWindow() {
        List rules = ((LimiterConfig) spec).rules;
        long window = 0L;
        if (rules != null) {
            for (Object item : rules) {
                window = Math.max(window, ((LimitRule) item).windowMillis);
            }
        }
        return window;
    }

    /** Adds "name=value" to the text that toString gives. */
    public WorkTask addEntry(Object value, String name) {
        StringBuilder entries = (StringBuilder) payload;
        if (entries.length() > 0) {
            entries.append(", ");
        }
        entries.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        if (spec instanceof String) {
            return spec + "{" + payload + "}";
        }
        return super.toString();
    }
}
