/*
 * A named session at a fixed point whose mutable state moves forward one step on each call to
 * advance.
 */
package guess;

import app.payment6.Point2;

import camera.StringFormatter;

public final class Session {

    public final String name;
    public int state;
    public final Point2 point;

    public Session(int state, String name, Point2 point) {
        this.name = name;
        this.point = point;
        this.state = state;
    }


    public static void advance(Session session) {
        // The switch is on StringFormatter.ordinal of the state; results 0, 1 and 2 set the state
        // to 2, 3 and 4, and any other result leaves it unchanged.
        switch (StringFormatter.ordinal(session.state)) {
            case 0:
                session.state = 2;
                return;
            case 1:
                session.state = 3;
                return;
            case 2:
                session.state = 4;
                return;
            default:
        }
    }

}
