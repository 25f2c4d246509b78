package mappers;

import app.messages.NearbyPlaceDetailsResponse;
import app.messages.NearbyPlacesResponse;

/**
 * Takes what the server's nearby-place answers hold, one kind a number: 17 gives the address of a
 * place details answer, 18 the places of a nearby places answer (none when it holds no list).
 */
public final class KeyMapper implements h90.j_2 {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 17:
                return ((NearbyPlaceDetailsResponse) value).address;
            case 18:
                return ((NearbyPlacesResponse) value).places;
            default:
                throw new IllegalStateException("Unknown key mapper kind " + kind);
        }
    }
}
