package schedule;

/**
 * When an order is to take place: its start and end times in milliseconds, each null when not
 * set, and any extra timing data.
 */
public final class TimingInfo {
    public final Long startTime;
    public final Long endTime;
    public final Object extra;

    public TimingInfo(Long startTime, Long endTime, Object extra) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.extra = extra;
    }
}
