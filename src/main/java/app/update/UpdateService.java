package app.update;

/**
 * Starts an app update. The settings profile screen starts a RECOMMENDED update for the latest
 * version it has seen (null before one arrived) and subscribes to the single it returns.
 */
public interface UpdateService {
    e90.t_2 startUpdate(UpdateType kind, String version);
}
