package animation;

/**
 * A screen with a transition. LazyFactory gives the supplied value cast to it when it is one, else
 * null.
 */
public interface TransitionScreen {
}
