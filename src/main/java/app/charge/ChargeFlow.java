package app.charge;

import app.clock.Clock;

/**
 * What the pickup-time screen is opened with: MultiScreenProvider casts it from its second value
 * and hands it to PickupTimeScreen as that screen's Clock, so it is one kind of Clock and adds
 * nothing to it.
 */
public interface ChargeFlow extends Clock {
}
