package editstops;

/**
 * The edit-stops screen as its presenter sees it; the activity implements it and the presenter's
 * view functions read its lazily built views through it.
 */
public interface EditStopsView {
}
