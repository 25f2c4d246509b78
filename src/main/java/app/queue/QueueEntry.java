package app.queue;

import app.payment6.EntityId;

/**
 * One entry of the notification inbox. TaskQueue keeps entries sorted by priority and indexed by
 * id, one entry per id; a row is the same item while its id matches and shows the same content
 * while its state matches. Opening an entry shows its subject, text, image and url, marks it read
 * when it was not, and a link click opens link.
 */
public final class QueueEntry {
    public final EntityId id;
    /**
     * The key TaskQueue's index holds the entry under: its id (KeyedUpdateTask finds an entry by
     * the id NotificationDetailsPresenter reads off it).
     */
    public final EntityId key;
    public final long priority;
    public final int state;
    public final String subject;
    public final String text;
    public final String image;
    public final String url;
    public final String link;
    public final boolean read;
    /** Set when the entry changed in place; the sorted set does not re-sort it. */
    public boolean dirty;

    public QueueEntry(EntityId id, long priority, int state, String subject, String text,
                      String image, String url, String link, boolean read) {
        this.id = id;
        this.key = id;
        this.priority = priority;
        this.state = state;
        this.subject = subject;
        this.text = text;
        this.image = image;
        this.url = url;
        this.link = link;
        this.read = read;
    }
}
