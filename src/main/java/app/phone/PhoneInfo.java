package app.phone;

/**
 * A phone number the verification screen shows in its message and the ride details format: it is
 * handed to MessageInfo as its PhoneNumber, and RideDetailPresenter casts it to Settings2 to take
 * its international form. Callers use no member of it.
 */
public interface PhoneInfo extends PhoneNumber {
}
