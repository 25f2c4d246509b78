package state;

import java.util.ArrayList;

/**
 * What the main screen gets to set up its ride and delivery buttons. CustomerHomeCallbacks kind 13
 * (lines 177-180) builds one, puts the ride-and-delivery options list in options and the screen's
 * login flag in loggedIn, and sends it with MainCommand.SETUP_RIDE_AND_DELIVERY_BUTTONS; nothing
 * else is read from it.
 */
public final class RideButtonsSetup {
    public ArrayList options;
    public boolean loggedIn;
}
