package app.mapping;

import java.util.List;

/**
 * Turns a non-empty list into the one value kept for it.
 */
public interface ListMapper {
    Object map(List list);
}
