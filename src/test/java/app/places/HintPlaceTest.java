package app.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.messages.AutocompleteHint;
import org.junit.Test;

public class HintPlaceTest {

    private static HintPlace hint(String id, String name, boolean poi) {
        AutocompleteHint hint = new AutocompleteHint();
        hint.placeId = id;
        hint.displayName = name;
        hint.isPoi = poi;
        return new HintPlace(hint);
    }

    @Test
    public void onlyPointsOfInterestAreLabelledAndHintsAreTheSamePlaceByIdAlone() {
        assertEquals("Central Station", hint("p1", "Central Station", true).getLabel());
        assertNull(hint("p1", "Central Station", false).getLabel());
        assertEquals(hint("p1", "Central Station", true), hint("p1", "Other name", false));
        assertEquals(hint("p1", "a", true).hashCode(), hint("p1", "b", false).hashCode());
        assertNotEquals(hint("p1", "a", true), hint("p2", "a", true));
    }
}
