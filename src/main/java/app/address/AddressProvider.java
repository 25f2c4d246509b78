package app.address;

/**
 * The current texts for saved places: the name a recent place takes when it is the home address,
 * and the one it takes for any other saved type.
 */
public interface AddressProvider {
    String homeAddress();

    String otherAddress();
}
