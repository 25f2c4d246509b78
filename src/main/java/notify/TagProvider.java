/*
 * Interface for objects that expose a string tag.
 */
package notify;

public interface TagProvider {
    String getTag();
}
