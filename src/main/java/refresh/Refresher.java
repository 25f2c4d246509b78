package refresh;

/**
 * Something that can be reset. ClearTask kind 14 calls reset on the object it was built with;
 * ConfigManager builds that task over itself and attaches it to its fallback config stream.
 */
public interface Refresher {
    void reset();
}
