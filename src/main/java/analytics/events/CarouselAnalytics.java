package analytics.events;

import analytics.EventBase;

/**
 * Analytics events associated with the carousel component(s)
 */
public abstract class CarouselAnalytics extends EventBase {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Track click event for a carousel element
     * @param index type code of the element that was clicked
     */
    public static void trackCarouselClick(int index) {
        // Kind 1 makes the writer publish "type" from the code; codes outside 1 to 5 throw.
        final int kind = 1;
        track("ca_main_address_carousel_click", new DestinationEventWriter(index, kind));
    }
}
