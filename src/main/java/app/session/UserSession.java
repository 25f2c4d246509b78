package app.session;

import app.payment6.EntityId;
import app.relay.BehaviorRelay;
import app.users.User;

/**
 * The signed-in passenger's session as the app-level plug-ins see it: the current user (null until
 * signed in), the server's id of this session, and userChanges, which replays the latest user to
 * each new subscriber and then every change.
 */
public final class UserSession {
    public User user;
    public EntityId sessionId;
    public final BehaviorRelay userChanges;

    public UserSession(BehaviorRelay userChanges) {
        this.userChanges = userChanges;
    }
}
