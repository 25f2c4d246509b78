package listeners;

import app.messages.NearbyPlace;

import map.tiles.TileRepository;

/**
 * A function that a source's operator calls, picked by kind. Kind 18, a tile repository's open:
 * the primary source failed to open the place, so the failure is logged and the secondary source
 * opens it instead. No caller explains kinds 17 and 19 yet; they throw when called.
 */
public final class Listener implements h90.j_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public Listener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object apply_2(Object value) {
        if (kind == 18) {
            TileRepository repository = (TileRepository) owner;
            NearbyPlace place = (NearbyPlace) argument;
            repository.log.error("Error on open place (" + place + ")", (Throwable) value);
            return repository.resolveSecondary().open(place);
        }
        throw new UnsupportedOperationException("Listener kind " + kind);
    }
}
