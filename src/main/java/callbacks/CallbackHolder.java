package callbacks;

/**
 * A callback holder: DependencyFactory creates one with no arguments and hands it out as its
 * provided value.
 */
public class CallbackHolder {
}
