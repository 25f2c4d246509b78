package editplace;

/**
 * The view of the edit place screen (the activity that names and saves a favourite place), as its
 * presenter knows it.
 */
public interface EditPlaceView {
}
