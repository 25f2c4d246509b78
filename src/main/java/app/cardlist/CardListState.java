package app.cardlist;

/**
 * State shared by the card lists. mode is read only to make sure the class is loaded before the
 * cards are pushed; 0 is the plain list.
 */
public final class CardListState {
    public static final int mode = 0;

    private CardListState() {
    }
}
