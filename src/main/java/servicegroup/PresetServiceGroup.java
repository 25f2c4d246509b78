package servicegroup;

/**
 * The texts built into the app for one of the four known service kinds, used when no texts for the
 * user's language were found: kind 0 courier, 1 expert, 2 ride, 3 technician. Screens read the
 * titles, hints and messages through ServiceGroup; every text is non-null.
 */
public final class PresetServiceGroup implements ServiceGroup {
    /** Pickup, stop and destination titles, then pickup, alternate pickup and secondary hints, per kind. */
    private static final String[][] TEXTS = {
            {"Pick-up point", "Stop", "Delivery point",
                    "Where should the courier pick up?", "Choose another pick-up point", "Where to deliver?"},
            {"Visit address", "Stop", "Destination",
                    "Where should the expert come?", "Choose another address", "Add details for the expert"},
            {"Pickup", "Stop", "Destination",
                    "Where should we pick you up?", "Choose another pickup point", "Where to?"},
            {"Visit address", "Stop", "Destination",
                    "Where should the technician come?", "Choose another address", "Add details for the technician"},
    };

    public final int kind;
    private final String[] texts;

    public PresetServiceGroup(int kind) {
        this.kind = kind;
        this.texts = TEXTS[kind];
    }

    @Override
    public String priceFrom(String amount) {
        return "from " + amount;
    }

    @Override
    public String pickupTitle() {
        return texts[0];
    }

    @Override
    public String stopTitle() {
        return texts[1];
    }

    @Override
    public String destinationTitle() {
        return texts[2];
    }

    @Override
    public String pickupEtaTitle(String eta) {
        return texts[0] + " · " + eta;
    }

    @Override
    public String stopEtaTitle(String eta) {
        return texts[1] + " · " + eta;
    }

    @Override
    public String destinationEtaTitle(String eta) {
        return texts[2] + " · " + eta;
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
        return texts[3];
    }

    @Override
    public String alternatePickupHint() {
        return texts[4];
    }

    @Override
    public String secondaryHint() {
        return texts[5];
    }

    @Override
    public String errorText(String code) {
        return "The order could not be placed (error " + code + ")";
    }

    @Override
    public String seatsText(Object quantity, String count) {
        return MultiServiceGroup.seats(quantity, count);
    }
}
