package app.dispatch2;

import app.scheduler.TaskFactory;

/**
 * One setting of a feed's definition as the feed keeps it: the suppliers that build the feed's
 * streams read it back as value, and a null value (the definition leaves the setting out) gives
 * them an empty result. A setting whose stream runs tasks also keeps the feed's task factory.
 */
public final class Config {
    public final Object value;
    public final TaskFactory taskFactory;

    public Config(Object value) {
        this(value, null);
    }

    public Config(Object value, TaskFactory taskFactory) {
        this.value = value;
        this.taskFactory = taskFactory;
    }
}
