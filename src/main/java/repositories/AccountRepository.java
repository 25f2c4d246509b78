package repositories;

/**
 * The personal info screen's account repository: getAccount gives the account it fills the name
 * field from, read as a Passenger.
 */
public interface AccountRepository {
    Object getAccount();
}
