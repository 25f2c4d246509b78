package core;

/**
 * A value made on first use and then kept; LazyFactory kind 5 reads its payload (the location
 * source) through this name.
 */
public interface LazyInitializer {
}
