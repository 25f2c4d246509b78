package enumvalue.wrapper;

/**
 * The session component's action processor: TopUpViewModel checks it is there and builds a
 * ScreenHandler from it.
 */
public interface ActionProcessor {
}
