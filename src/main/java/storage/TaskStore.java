package storage;

import tasks.TaskSource;

/**
 * The id-keyed index store the address binders are handed (ServiceFactory kind 9 casts its index
 * provider's value to it and passes it to SourceBinder as a TaskSource), so it is a kind of that
 * index. Nothing else is read through this type.
 */
public class TaskStore extends TaskSource {
}
