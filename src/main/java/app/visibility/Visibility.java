/*
 * Four visibility states; reordering the constants changes their ordinal values.
 */
package app.visibility;

public enum Visibility {
    OFF,
    ON,
    MULTI_ON,
    INVISIBLE;
}
