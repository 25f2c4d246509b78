package app.chain;

import unit.LayoutDirection;

/**
 * Stand-in for the layout library's alignment: where content of a size goes inside a space of
 * another size. Sizes and the returned offset are packed as (x or width) << 32 | (y or height).
 */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
