package state;

/**
 * The ETA the booking screen shows: its status, whose ordinal picks the badge (empty, progress,
 * time, dragging, in EtaDisplay's order), and the time to arrival in milliseconds, which only the
 * time status shows (null when there is none).
 */
public final class EtaInfo {
    public final Enum status;
    public final Long etaMillis;

    public EtaInfo(Enum status, Long etaMillis) {
        this.status = status;
        this.etaMillis = etaMillis;
    }
}
