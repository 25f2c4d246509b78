package servicegroup;

/**
 * The built-in texts for a service kind the app has no texts of its own for: plain titles and
 * hints that fit any kind of order. RideViewModel falls back to it for an unknown service type.
 */
public final class MultiServiceGroup implements ServiceGroup {
    public final int kind;

    public MultiServiceGroup(int kind) {
        this.kind = kind;
    }

    /** "1 seat" when quantity is the number one, else "N seats". */
    static String seats(Object quantity, String count) {
        boolean one = quantity instanceof Number && ((Number) quantity).doubleValue() == 1.0;
        return count + (one ? " seat" : " seats");
    }

    @Override
    public String priceFrom(String amount) {
        return "from " + amount;
    }

    @Override
    public String pickupTitle() {
        return "Start";
    }

    @Override
    public String stopTitle() {
        return "Stop";
    }

    @Override
    public String destinationTitle() {
        return "Destination";
    }

    @Override
    public String pickupEtaTitle(String eta) {
        return "Start · " + eta;
    }

    @Override
    public String stopEtaTitle(String eta) {
        return "Stop · " + eta;
    }

    @Override
    public String destinationEtaTitle(String eta) {
        return "Destination · " + eta;
    }

    @Override
    public String placeTitle() {
        return "Place";
    }

    @Override
    public String addressTitle() {
        return "Address";
    }

    @Override
    public String pickupHint() {
        return "Where does the order start?";
    }

    @Override
    public String alternatePickupHint() {
        return "Choose another starting point";
    }

    @Override
    public String secondaryHint() {
        return "Where to?";
    }

    @Override
    public String errorText(String code) {
        return "The order could not be placed (error " + code + ")";
    }

    @Override
    public String seatsText(Object quantity, String count) {
        return seats(quantity, count);
    }
}
