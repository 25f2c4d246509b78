package app.binder;

import app.clock.Clock;

/**
 * The clock ComponentFactory kind 12 hands to PickupTimeScreen: its value goes into the screen's
 * Clock slot, so a Binder is a Clock (now() in epoch milliseconds). Callers use nothing beyond
 * that.
 */
public interface Binder extends Clock {
}
