package media;

/**
 * The avatar the personal info screen keeps in its avatar relay (PersonalInfoPresenter): the
 * presenter releases the one it holds before it takes another or clears it.
 */
public interface IconResource {
    void release();
}
