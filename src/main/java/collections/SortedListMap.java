package collections;

/**
 * The owner MergeFunction's default kind merges for: a sorted map of element groups whose tree
 * the caller computes into (SlidingLogLimiter's and WindowLimiter's app.collection.SortedListMap
 * is one). MergeFunction only checks that it is there, so it declares nothing.
 */
public interface SortedListMap {
}
