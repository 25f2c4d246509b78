package inject;

/**
 * Hands out an object of the app's object graph; each call may build a new one or return a kept
 * one, as the binding says. The shrunk injection library's provider types (x70.f_2, ha0.a_2) are
 * the same get, so a binding typed as either holds an app provider.
 */
public interface Provider extends x70.f_2, ha0.a_2 {
    Object get();
}
