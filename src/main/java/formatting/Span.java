/*
 * A run of text plus the list of attributes applied to it; copy builds a new list by mapping each
 * attribute through TripFieldSelector(24).
 */
package formatting;

import app.trip.binding.TripFieldSelector;

import java.util.List;
import java.util.stream.Collectors;

public final class Span {

    public final List children;
    public final String text;

    public Span(String str, List list) {
        this.text = str;
        this.children = list;
    }

    public final Span copy() {
        return new Span(this.text, (List) this.children.stream().map(new TripFieldSelector(24)).collect(Collectors.toList()));
    }

    public final String toString() {
        // Shows only the text; the attributes are left out.
        return org.conscrypt.a_2.h("Span{text='", this.text, "'}");
    }
}
