/*
 * Immutable pair of an integer point state and an optional time, with value equality and a
 * readable state name in toString.
 */
package app.order.ui;

import java.util.Objects;

import camera.StringFormatter;

public final class PointInfo {
    public final int state; // EMPTY = 1; PROGRESS = 2; TIME = 3; DRAGGING = 4
    public final Long time;

    public PointInfo(int state, Long time) {
        this.state = state;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PointInfo pointInfo = (PointInfo) o;
        // Objects.equals makes two null times compare equal instead of throwing.
        return state == pointInfo.state && Objects.equals(time, pointInfo.time);
    }

    @Override
    public final int hashCode() {
        // The state passes through StringFormatter.hashKey before it is hashed together with the
        // time.
        return Objects.hash(StringFormatter.hashKey(state), time);
    }

    @Override
    public final String toString() {
        final String state;
        // Maps states 1 to 4 to their names and prints any other value as "null". For example,
        // state 3 with time 1500 gives PointInfo{state=TIME, time=1500}.
        switch (this.state) {
            case 1:
                state = "EMPTY";
                break;
            case 2:
                state = "PROGRESS";
                break;
            case 3:
                state = "TIME";
                break;
            case 4:
                state = "DRAGGING";
                break;
            default:
                state = "null";
        }
        return "PointInfo{" +
                "state=" + state +
                ", time=" + time +
                '}';
    }
}
